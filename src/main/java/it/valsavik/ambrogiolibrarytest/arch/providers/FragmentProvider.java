/*
 * Picks the fragment variant to show for a given view-model class, for three screens: operator
 * data, factory serial setup and device detection. Each nested class has one static get method
 * that compares the class's canonical name with a fixed set of view-model classes. It returns a
 * new fragment subclass for the first match, or a default when none matches. Every call builds a
 * fresh fragment, and nothing is cached or shared between calls.
 */
package it.valsavik.ambrogiolibrarytest.arch.providers;

import it.valsavik.ambrogiolibrarytest.arch.ui.impl.DetectFragment;
import it.valsavik.ambrogiolibrarytest.arch.ui.impl.FactorySerialSetupFragment;
import it.valsavik.ambrogiolibrarytest.arch.ui.impl.OperatorDataFragment;
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.AutocheckViewModel;
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.ReportViewModel;
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.ResetMotherboardViewModel;
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.ResetPasswordViewModel;
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.ServiceDateViewmodel;
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.UpdateViewModel;
import it.valsavik.ambrogiolibrarytest.rimessaggio.WarrantyViewModel;

/**
 * Holds no state; only its nested classes are used.
 */
public class FragmentProvider
{
    public static class OperatorData
    {
        public static OperatorDataFragment get(Class<?> arch)
        {
            // The match uses the exact canonical name, so a subclass of AutocheckViewModel does
            // not match and falls through to the default. arch must be non-null and must have a
            // canonical name: anonymous and local classes return null from getCanonicalName, and
            // the equals call then throws.
            if (arch.getCanonicalName().equals(AutocheckViewModel.class.getCanonicalName()) )
            {
                return new OperatorDataFragment.Autocheck();
            }
            else if (arch.getCanonicalName().equals(ReportViewModel.class.getCanonicalName()) )
            {
                return new OperatorDataFragment.Report();
            }
            else
            {
                // Every other class lands here, including UpdateViewModel and
                // ResetPasswordViewModel, so those screens get the Warranty variant.
                return new OperatorDataFragment.Warranty();
            }
        }
    }

    public static class FactorySerial
    {
        /**
         * Six view models have their own variant. Their names are distinct, so the order of the
         * checks does not change the result.
         */
        public static FactorySerialSetupFragment get(Class<?>arch)
        {
            if(arch.getCanonicalName().equals(UpdateViewModel.class.getCanonicalName()))
            {
                return new FactorySerialSetupFragment.Update();
            }
            else if(arch.getCanonicalName().equals(AutocheckViewModel.class.getCanonicalName()))
            {
                return new FactorySerialSetupFragment.Autocheck();
            }
            else if(arch.getCanonicalName().equals(ReportViewModel.class.getCanonicalName()))
            {
                return new FactorySerialSetupFragment.Report();
            }
            else if(arch.getCanonicalName().equals(WarrantyViewModel.class.getCanonicalName()))
            {
                return new FactorySerialSetupFragment.Warranty();
            }
            else if(arch.getCanonicalName().equals(ResetPasswordViewModel.class.getCanonicalName()))
            {
                return new FactorySerialSetupFragment.ResetPassword();
            }
            else if(arch.getCanonicalName().equals(ServiceDateViewmodel.class.getCanonicalName()))
            {
                return new FactorySerialSetupFragment.ServiceDate();
            }
            else
            {
                // No specific match: fall back to the base fragment
                return new FactorySerialSetupFragment.Base();
            }
        }
    }

    public static class Detect
    {
        /**
         * Covers one class more than FactorySerial.get: ResetMotherboardViewModel gets
         * DetectFragment.ResetMotherboard here, while FactorySerial.get returns the Base variant
         * for it.
         */
        public static DetectFragment get (Class<?>arch)
        {
            if(arch.getCanonicalName().equals(UpdateViewModel.class.getCanonicalName()))
            {
                return new DetectFragment.Update();
            }
            else if(arch.getCanonicalName().equals(AutocheckViewModel.class.getCanonicalName()))
            {
                return new DetectFragment.Autocheck();
            }
            else if(arch.getCanonicalName().equals(ReportViewModel.class.getCanonicalName()))
            {
                return new DetectFragment.Report();
            }
            else if(arch.getCanonicalName().equals(ServiceDateViewmodel.class.getCanonicalName()))
            {
                return new DetectFragment.ServiceDate();
            }
            else if(arch.getCanonicalName().equals(ResetPasswordViewModel.class.getCanonicalName()))
            {
                return new DetectFragment.ResetPassword();
            }
            else if(arch.getCanonicalName().equals(ResetMotherboardViewModel.class.getCanonicalName()))
            {
                return new DetectFragment.ResetMotherboard();
            }
            else if(arch.getCanonicalName().equals(WarrantyViewModel.class.getCanonicalName()))
            {
                return new DetectFragment.Warranty();
            }
            else
            {
                // No specific match: fall back to the base fragment
                return new DetectFragment.Base();
            }
        }
    }
}
