/*
 * Reads the database section of the profile XML into the shared Profile: the section's version
 * attribute, then each child element as one file description with its path, MD5, revision, config
 * and per-device dependencies. Each file and its dependency list are added to the profile as soon
 * as that file element is done.
 */
package it.valsavik.ambrogiolibrary.packetsmanager.profile.parser;

import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Dependencies;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Files;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Profile;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

class ProfileDatabaseParser extends BaseNodeParser {

    ProfileDatabaseParser(Profile profile) {
        super(profile);
    }

    @Override
    public void parse(Element node) {
        // Integer.valueOf throws NumberFormatException for a non-numeric version, which ends the
        // whole parse.
        profile.setProfileFirmwareDbVersion(Integer.valueOf(node.getAttribute("version")));

        // Load the database files
        NodeList childNodes = node.getChildNodes();
        for(int i=0; i<childNodes.getLength(); i++){
            Node item = childNodes.item(i);
            // Text and comment nodes between elements are skipped; every element child is treated
            // as a file entry whatever its tag name.
            if(item.getNodeType() != Node.ELEMENT_NODE) continue;

            parseDatabaseFiles((Element) item);
        }
    }

    private void parseDatabaseFiles(Element node){
        NodeList childNodes = node.getChildNodes();

        Files file = new Files();
        // Parse file
        for(int j=0; j<childNodes.getLength();j++){
            Node item = childNodes.item(j);
            if(item.getNodeType() != Node.ELEMENT_NODE) continue;

            // Unknown child tags are ignored; a non-numeric revision throws and ends parsing,
            // while a bad config only prints the stack trace and leaves config null.
            Element element = (Element)item;
            String nodeName = element.getNodeName();

            // Slashes become underscores, e.g. "bin/main.hex" is stored as "bin_main.hex", the
            // same form used for dependency paths so Profile.findFile lookups agree.
            if(nodeName.equals("path"))
                file.setPath(item.getTextContent().replace("/", "_"));
            else if(nodeName.equals("md5"))
                file.setMd5(item.getTextContent());
            else if(nodeName.equals("revision"))
                file.setRevision(Integer.valueOf(item.getTextContent()));
            else if(nodeName.equals("config"))
                try{file.setConfig(Integer.valueOf(item.getTextContent()));}
                catch(Exception e){e.printStackTrace(); file.setConfig(null); /* Config not available */}
            else if(nodeName.equals("dependencies"))
                file.setDependenciesList(buildDependencies(file, element));
        }
        profile.addFile(file);
        // The raw dependencies go into the profile unexpanded; buildDependenciesGraph later adds
        // per-model copies beside them.
        profile.addAllDependencies(file.getDependenciesList());
    }

    private List<Dependencies> buildDependencies(Files binary, Element node){
        List<Dependencies> L = new ArrayList<>();

        NodeList childNodes = node.getChildNodes();
        for(int i=0; i<childNodes.getLength();i++){
            Dependencies dep = new Dependencies();


            Node item = childNodes.item(i);
            // If node is not an element skip it
            if(item.getNodeType() != Node.ELEMENT_NODE) continue;

            Element element = (Element) item;

            // The tag name itself is the device, e.g. <dsp>fw/dsp.bin</dsp> gives device "dsp" and
            // path "fw_dsp.bin".
            dep.setDevice(item.getNodeName());
            dep.setPath(item.getTextContent().replace("/", "_"));
            // Main is the file path read so far, so a path element placed after dependencies
            // leaves main null.
            dep.setMain(binary.getPath());

            // Integer.decode accepts decimal, hex ("0x1F" gives 31) and leading-zero octal; an
            // absent attribute keeps the default 0.
            if(element.hasAttribute("programid"))
                dep.setProgramId(Integer.decode(element.getAttribute("programid")));
            if(element.hasAttribute("hardware"))
                dep.setHardware(Integer.decode(element.getAttribute("hardware")));
            // Add the dependence to the list
            L.add(dep);
        }
        return L;
    }

}
