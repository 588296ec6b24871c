/*
 * Turns a language code into an uppercase label and a flag drawable for binding.
 */
package it.valsavik.ambrogiolibrarytest.bindmodels;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import it.valsavik.ambrogiolibrarytest.R;

public class LangModel extends BaseObservable {

    String lang;

    public LangModel(String lang) {
        // Stored in lowercase so "DE" and "de" match the same branch; a null code throws here.
        this.lang = lang.toLowerCase();
    }

    @Bindable
    public String getLang() {
        return lang.toUpperCase();
    }

    @Bindable
    public int getFlag() {
        // Matching is exact, so a code such as "de-at", or any code not listed, falls through to
        // flag_en.
        if (lang.contentEquals("de"))
            return R.drawable.flag_de;
        if (lang.contentEquals("it"))
            return R.drawable.flag_it;
        if (lang.contentEquals("pt"))
            return R.drawable.flag_pt;
        if (lang.contentEquals("da"))
            return R.drawable.flag_da;
        if (lang.contentEquals("es"))
            return R.drawable.flag_es;
        if (lang.contentEquals("pl"))
            return R.drawable.flag_pl;
        if (lang.contentEquals("nl"))
            return R.drawable.flag_nl;
        if (lang.contentEquals("fi"))
            return R.drawable.flag_fi;
        if (lang.contentEquals("sv"))
            return R.drawable.flag_sv;
        if (lang.contentEquals("fr"))
            return R.drawable.flag_fr;
        if (lang.contentEquals("ru"))
            return R.drawable.flag_ru;
        if (lang.contentEquals("cs"))
            return R.drawable.flag_cs;
        if (lang.contentEquals("et"))
            return R.drawable.flag_et;
        if (lang.contentEquals("lt"))
            return R.drawable.flag_lt;
        if (lang.contentEquals("lv"))
            return R.drawable.flag_lv;
        if (lang.contentEquals("no"))
            return R.drawable.flag_no;
        if (lang.contentEquals("sk"))
            return R.drawable.flag_sk;
        if (lang.contentEquals("sl"))
            return R.drawable.flag_sl;
        return R.drawable.flag_en;
    }
}
