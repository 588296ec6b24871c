/*
 * Loads a profile XML file on a background thread into a new Profile and reports the outcome
 * through a weakly held listener. One shared instance is created by Parse; the root's child
 * elements are dispatched by tag name to the section parsers, all writing into the same Profile,
 * and the root's "new" and "release" attributes fill the release-note fields last. Callers start
 * with Parse, wait for a callback, then read the result through getInstance().getProfile().
 */
package it.valsavik.ambrogiolibrary.packetsmanager.profile.parser;

import android.util.Log;

import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Profile;

import java.io.File;
import java.lang.ref.WeakReference;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ProfileDomParser extends DefaultProfileParser<File> {

    /**
     * Created by the first Parse call and reused by every later one.
     */
    private static ProfileDomParser _instance;

    /**
     * Throws IllegalStateException until Parse has run once.
     */
    public static ProfileDomParser getInstance() {
        if (_instance == null) {
            throw new IllegalStateException(ProfileDomParser.class.getName() + " - Component Should be initialized. Call 'Parse()' first! ");
        }
        return _instance;
    }

    public static void Parse(File profile , OnProfileParserListener listener) {
        // On later calls the file argument is not used: the instance keeps the file from its
        // creation, and only the listener is replaced before parsing again.
        if(_instance == null) _instance = new ProfileDomParser(profile, listener);
        else _instance.setOnProfileParserListener(listener);

        _instance.parse();
    }


    private final static String DEFAULT_SEPARATOR = ",";

    /**
     * Null until the version element has been read; each parse replaces it with a new Profile when
     * that element is reached.
     */
    private Profile mProfile;
    private final File mProfileFile;


    private ProfileDomParser(File file, OnProfileParserListener listener) {
        mProfileFile = file;
        mListener = new WeakReference<>(listener);
    }

    public Profile getProfile(){
        return mProfile;
    }


    @Override
    public void parse() {
        Log.d("PROFILE: ", "PARSE");
        // Each call starts a new thread, and both callbacks run on that thread, so a listener that
        // touches the UI has to switch threads itself.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Any exception, from XML parsing or number conversion, becomes the error callback
                // with its message, which may be null.
                try {
                    _parse();
                    success();
                } catch (Exception e) {
                    e.printStackTrace();
                    failed(e.getMessage());
                }
            }
        });
        thread.start();
    }

    public void _parse() throws Exception {
        DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
        DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();

        Document document = documentBuilder.parse(mProfileFile);
        Element root = document.getDocumentElement();

        // Reading the node list of this document
        NodeList childNodes =  root.getChildNodes();
        // Section parsers receive mProfile as it is at that moment, so the version element must
        // come before every other section for them to write into the new Profile; unknown tags are
        // ignored.
        for (int i=0; i<childNodes.getLength(); i++){
            Node item = childNodes.item(i);
            // If node is not an element skip it
            if(item.getNodeType() != Node.ELEMENT_NODE) continue;

            // get node's name
            String nodeName = item.getNodeName();

            // Seek version node
            if(nodeName.equals("version")){
                parserVersion((Element) item);
            }
            // Next search all profile manuals
            else  if(nodeName.equals("manuals")){
                ProfileManualParser sParser = new ProfileManualParser(mProfile);
                sParser.parse((Element) item);
                continue;
            }
            // Seek release notes
            else  if(nodeName.equals("notes")){
                ProfileNotesParser sParser = new ProfileNotesParser(mProfile);
                sParser.parse((Element) item);
                continue;
            }
            // Seek actions
            else  if(nodeName.equals("actions")){
                ProfileActionsParser sParser = new ProfileActionsParser(mProfile);
                sParser.parse((Element) item);
                continue;
            }
            // Next search all profile documents
            else  if(nodeName.equals("documents")){
                ProfileDocumentsParser sParser = new ProfileDocumentsParser(mProfile);
                sParser.parse((Element) item);
                continue;
            }
            // Seek links
            else  if(nodeName.equals("links")){
                ProfileLinkParser sParser = new ProfileLinkParser( mProfile);
                sParser.parse((Element) item);
                continue;
            }
            // Next search all profile index groups
            else if(nodeName.equals("index")){
                ProfileGroupsParser sParser = new ProfileGroupsParser(mProfile);
                sParser.parse((Element) item);
                continue;
            }
            // Seek for root database
            else if(nodeName.equals("database")) {
                ProfileDatabaseParser dbParser  = new ProfileDatabaseParser(mProfile);
                dbParser.parse((Element) item);
                continue;
            }
        }

        try{
            // Release notes count as new only when "new" parses to exactly 1; a non-numeric value
            // is caught and gives false.
            mProfile.setNewReleaseNotes(Integer.valueOf(root.getAttribute("new")) == 1);
        }
        catch(Exception e){
            mProfile.setNewReleaseNotes(false);
        }
        mProfile.setReleaseNotes(root.getAttribute("release"));
    }

    @Override
    public void parse(File obj) {

    }

    /**
     * When the listener has been garbage-collected the result is not reported.
     */
    private void success(){
        if(mListener.get() != null) mListener.get().onProfileParsingCompleted();
    }

    private  void failed(String error){
        if(mListener.get() != null)mListener.get().onProfileParsingError(error);
    }

    /**
     * Integer.valueOf throws on non-numeric text, failing the whole parse; the number becomes the
     * Profile's fixed version.
     */
    private void parserVersion(Element node){
        mProfile = new Profile(Integer.valueOf(node.getTextContent()));
    }
}
