/*
 * Holds the three column titles of a table header as observable strings that a layout can bind to,
 * all set once by the constructor.
 */
package it.valsavik.ambrogiolibrarytest.bindmodels;

public class BRTableHeader extends UiViewModel{

    public final ObservableString leftTitle = new ObservableString();
    public final ObservableString middleTitle = new ObservableString();
    public final ObservableString rightTitle = new ObservableString();

    public BRTableHeader(String title1, String title2, String title3){
        leftTitle.set(title1);
        middleTitle.set(title2);
        rightTitle.set(title3);
    }

}
