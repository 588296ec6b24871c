/*
 * Wraps one list row's text and optional image for data binding, and renders the text as HTML.
 */
package it.valsavik.ambrogiolibrarytest.bindmodels;

import android.text.Html;
import android.text.Spanned;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

public class SimpleListItemModel extends BaseObservable {
    public final ObservableField<String> text;
    public final ObservableString image;

    public SimpleListItemModel(String text, String image) {
        this.text = new ObservableField<>();
        this.text.set(text);
        this.image = new ObservableString();
        this.image.set(image);
    }

    @Bindable
    public Spanned getHtmlText() {
        return Html.fromHtml(this.text.get());
    }

    /**
     * True only when the image value is non-null and isEmpty reports false.
     */
    public boolean hasImage() {
        return this.image.get() != null && !this.image.isEmpty();
    }
}
