package it.valsavik.ambrogiolibrary.packetsmanager.profile.parser;

import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Documents;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Profile;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Parser of the documents: one Documents per language element of each document.
 */
class ProfileDocumentsParser extends BaseNodeParser {

    ProfileDocumentsParser(Profile profile) {
        super(profile);
    }

    @Override
    public void parse(Element element) {
        NodeList content = element.getChildNodes();
        for (int i = 0; i < content.getLength(); i++) {
            Node node = content.item(i);
            if (node.getNodeType() == Node.ELEMENT_NODE) {
                parseDocument((Element) node);
            }
        }
    }

    private void parseDocument(Element document) {
        // Read once per document and copied into every language entry it produces.
        String name = document.getAttribute(ProfileItemInterface.NAME);
        String type = document.getAttribute(ProfileItemInterface.TYPE);
        String date = document.getAttribute(ProfileItemInterface.DATE);

        NodeList children = document.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node node = children.item(i);
            if (node.getNodeType() == Node.ELEMENT_NODE
                    && node.getNodeName().equals(ProfileItemInterface.LANGUAGE)) {
                // A fresh Documents per language element, so a document in two languages adds two
                // entries with the same name, type and date.
                Documents doc = new Documents();
                doc.setName(name);
                doc.setType(type);
                doc.setDate(date);

                parseLanguage((Element) node, doc);
                profile.addDocument(doc);
            }
        }
    }

    private void parseLanguage(Element el, Documents doc) {
        doc.setLang(el.getAttribute(ProfileItemInterface.LANG));
        NodeList children = el.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node node = children.item(i);
            // Text nodes are named #text and never match these names, so no node type check is
            // needed. A repeated path, title or description overwrites the earlier one; a path
            // docs/a.pdf is stored as docs_a.pdf.
            if (node.getNodeName().equals(ProfileItemInterface.PATH)) {
                // file paths of the profile are flat names, like the database files
                doc.setPath(node.getTextContent().replace("/", "_"));
            } else if (node.getNodeName().equals(ProfileItemInterface.TITLE)) {
                doc.setTitle(node.getTextContent());
            } else if (node.getNodeName().equals(ProfileItemInterface.DESCRIPTION)) {
                doc.setDescription(node.getTextContent());
            }
        }
    }
}
