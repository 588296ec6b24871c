package it.valsavik.ambrogiolibrary.packetsmanager.profile.parser;

import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Action;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Profile;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Parser of the firmware actions: one Action per text element (one per language) of each action.
 */
class ProfileActionsParser extends BaseNodeParser {

    ProfileActionsParser(Profile profile) {
        super(profile);
    }

    @Override
    public void parse(Element element) {
        NodeList content = element.getChildNodes();
        for (int i = 0; i < content.getLength(); i++) {
            Node node = content.item(i);
            // Only element children are actions; whitespace text and comments between them are
            // skipped.
            if (node.getNodeType() == Node.ELEMENT_NODE) {
                Element action = (Element) node;
                parseAction(action, action.getAttribute(ProfileItemInterface.NAME));
            }
        }
    }

    private void parseAction(Element child, String actionName) {
        NodeList children = child.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node node = children.item(i);
            // One Action per text element, all sharing the action name. Other child elements are
            // ignored, and an action without text elements adds nothing to the profile.
            if (node.getNodeType() == Node.ELEMENT_NODE
                    && node.getNodeName().equals(ProfileItemInterface.TEXT)) {
                Element e = (Element) node;
                Action action = new Action();
                action.setName(actionName);
                action.setLang(e.getAttribute(ProfileItemInterface.LANG));
                action.setDescription(e.getTextContent());
                profile.addAction(action);
            }
        }
    }
}
