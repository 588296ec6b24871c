/*
 * Base for profile parsers: keeps the completion listener behind a WeakReference so the parser
 * does not keep it alive, offers a no-argument parse that does nothing by default, and requires
 * parse(T).
 */
package it.valsavik.ambrogiolibrary.packetsmanager.profile.parser;

import java.lang.ref.WeakReference;

public abstract class DefaultProfileParser<T> implements ProfileItemInterface{

    protected WeakReference<OnProfileParserListener> mListener;

    public DefaultProfileParser(){}

    public void setOnProfileParserListener(OnProfileParserListener listener){
        mListener = new WeakReference<>(listener);
    }

    public  void parse(){};

    public abstract void parse(T obj);

    public  interface OnProfileParserListener{
        void onProfileParsingCompleted();
        void onProfileParsingError(String errorString);
    }

}
