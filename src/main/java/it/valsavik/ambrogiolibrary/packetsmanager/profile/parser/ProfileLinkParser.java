/*
 * Turns each element child of the given element into one link record per language. The child
 * supplies a name and a download flag, and each language child adds lang, url, description and
 * title. All language records of a child share its name, flag and image, and each record is added
 * to the profile as soon as its language is parsed.
 */
package it.valsavik.ambrogiolibrary.packetsmanager.profile.parser;

import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Links;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Profile;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

class ProfileLinkParser extends BaseNodeParser {

    ProfileLinkParser(Profile profile) {
        super(profile);
    }

    @Override
    public void parse(Element element) {
        NodeList content = element.getChildNodes();
        for (int i = 0; i < content.getLength(); i++) {
            Node node = content.item(i);
            if (node.getNodeType() == Node.ELEMENT_NODE) {
                Element link = (Element) node;
                int toDownload;
                // Only the exact value "0" gives 0; any other value, e.g. "1" or "yes", gives 1.
                String dw = link.getAttribute(ProfileItemInterface.DOWNLOAD);
                if (dw == null)
                    toDownload = 0;
                else if (dw.contentEquals("0"))
                    toDownload = 0;
                else
                    toDownload = 1;
                String name = link.getAttribute(ProfileItemInterface.NAME);
                parseLink(link, name, toDownload);
            }
        }
    }

    private void parseLink(Element child, String linkname, int toDownload) {
        NodeList children = child.getChildNodes();

        // Stays null until an image element is seen, so languages before the image get a null
        // image, and an image between languages applies only to those after it.
        String image = null;

        for (int i = 0; i < children.getLength(); i++) {
            Node node = children.item(i);
            if (node.getNodeType() == Node.ELEMENT_NODE) {
                Element e = (Element) node;
                String type = e.getNodeName();
                if (type.equals(ProfileItemInterface.IMAGE)) {
                    image = node.getTextContent();
                } else if (type.equals(ProfileItemInterface.LANGUAGE)) {
                    // A new record per language, so each profile entry has its own lang, url and
                    // title.
                    Links link = new Links();
                    link.setName(linkname);
                    link.setToDownload(toDownload);
                    link.setImage(image);

                    parseLanguage(e, link);
                    profile.addLink(link);
                }
            }
        }
    }

    private void parseLanguage(Element el, Links link) {
        link.setLang(el.getAttribute(ProfileItemInterface.LANG));
        NodeList children = el.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node node = children.item(i);
            // No node-type check is needed: text and comment nodes have names such as "#text" and
            // never match these tags.
            if (node.getNodeName().equals(ProfileItemInterface.URL)) {
                link.setUrl(node.getTextContent());
            } else if (node.getNodeName().equals(ProfileItemInterface.DESCRIPTION)) {
                link.setDescription(node.getTextContent());
            } else if (node.getNodeName().equals(ProfileItemInterface.TITLE)) {
                link.setTitle(node.getTextContent());
            }
        }
    }
}
