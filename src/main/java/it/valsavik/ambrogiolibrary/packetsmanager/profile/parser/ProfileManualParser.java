package it.valsavik.ambrogiolibrary.packetsmanager.profile.parser;

import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Manuals;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Profile;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Parser of the manuals: one Manuals per language element of each manual. The programid attribute
 * of a manual may list several comma-separated program ids, all sharing the manual.
 */
class ProfileManualParser extends BaseNodeParser {

    ProfileManualParser(Profile profile) {
        super(profile);
    }

    @Override
    public void parse(Element element) {
        NodeList content = element.getChildNodes();
        for (int i = 0; i < content.getLength(); i++) {
            Node node = content.item(i);
            if (node.getNodeType() == Node.ELEMENT_NODE) {
                Element manual = (Element) node;
                // The programid attribute is passed on whole, so each Manuals keeps the full
                // comma-separated list rather than one id.
                parseManual(manual, manual.getAttribute(ProfileItemInterface.PROGRAMID));
            }
        }
    }

    private void parseManual(Element child, String programIds) {
        NodeList children = child.getChildNodes();

        // Reset per manual, so languages that come before any image element, or manuals with none,
        // get a null image.
        String image = null;

        // As for links, the image applies to the language elements that follow it.
        for (int i = 0; i < children.getLength(); i++) {
            Node node = children.item(i);
            if (node.getNodeType() == Node.ELEMENT_NODE) {
                Element e = (Element) node;
                String type = e.getNodeName();
                if (type.equals(ProfileItemInterface.IMAGE)) {
                    // Flattened like document paths, img/a.png becoming img_a.png. A later image
                    // element replaces this one for the languages after it.
                    image = node.getTextContent().replace("/", "_");
                } else if (type.equals(ProfileItemInterface.LANGUAGE)) {
                    parseLanguage(e, programIds, image);
                }
            }
        }
    }

    private void parseLanguage(Element el, String programIds, String image) {
        String file = null;
        String title = null;
        String description = null;

        NodeList children = el.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node node = children.item(i);
            // A repeated file, title or description element overwrites the earlier one.
            if (node.getNodeName().equals(ProfileItemInterface.FILE)) {
                file = node.getTextContent();
            } else if (node.getNodeName().equals(ProfileItemInterface.TITLE)) {
                title = node.getTextContent();
            } else if (node.getNodeName().equals(ProfileItemInterface.DESCRIPTION)) {
                description = node.getTextContent();
            }
        }

        // a language without a file has nothing to download
        if (file == null) return;

        // Title and description may still be null here; only the file is required.
        Manuals manual = new Manuals(file, el.getAttribute(ProfileItemInterface.LANG));
        manual.setProgramIds(programIds);
        manual.setTitle(title);
        manual.setDescription(description);
        manual.setImage(image);
        profile.addManual(manual);
    }
}
