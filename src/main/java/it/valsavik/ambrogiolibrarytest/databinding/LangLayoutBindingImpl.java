/*
 * Connects a LangModel to the flag image and the language TextView using three dirty bits: 0x1 for
 * a new item, 0x2 for its flag and 0x4 for its lang, plus 0x8 for a full refresh. setLangitem and
 * onFieldChange set bits under a lock and ask for a rebind, and executeBindings reads and clears
 * them and updates only the matching views.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LangLayoutBindingImpl extends LangLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The layout has no includes and no id-only views, so mapBindings needs neither table.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;

  public LangLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns three slots: 0 for the root, 1 for the flag image and 2 for the language
    // text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LangLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        );
    this.flag.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is part of both view masks, 0xb and 0xd, so a full refresh updates the image and the
        // text.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // Returns false for any id other than 145, so callers know this layout has no such
        // variable.
        if (145 == variableId) {
            setLangitem((it.valsavik.ambrogiolibrarytest.bindmodels.LangModel) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setLangitem(@Nullable it.valsavik.ambrogiolibrarytest.bindmodels.LangModel Langitem) {
    // Moves listener slot 0 to the new item, so its property changes reach onChangeLangitem.
    updateRegistration(0, Langitem);
    this.mLangitem = Langitem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(145);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLangitem((it.valsavik.ambrogiolibrarytest.bindmodels.LangModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLangitem(it.valsavik.ambrogiolibrarytest.bindmodels.LangModel Langitem, int fieldId) {
    // Field id 0 means the whole item changed and selects both views; 90 sets 0x2, which matches
    // only the image mask 0xb, and 144 sets 0x4, which matches only the text mask 0xd.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 90) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 144) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the bits under the lock, so changes that arrive during binding set new
    // bits for a later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int langitemFlag = 0;
    it.valsavik.ambrogiolibrarytest.bindmodels.LangModel langitem = mLangitem;
    java.lang.String langitemLang = null;

    if ((dirtyFlags & 0xfL) != 0) {


        if ((dirtyFlags & 0xbL) != 0) {
                // With a null item the flag stays 0 and the lang stays null, and these values are
                // still passed on to the image and the text.
                if (langitem != null) {
                    // read langitem.flag
                    langitemFlag = langitem.getFlag();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                if (langitem != null) {
                    // read langitem.lang
                    langitemLang = langitem.getLang();
                }
        }
    }
    if ((dirtyFlags & 0xbL) != 0) {

        it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setImageSrc(this.flag, langitemFlag);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, langitemLang);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
