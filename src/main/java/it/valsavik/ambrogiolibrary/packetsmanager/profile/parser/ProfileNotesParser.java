/*
 * Reads note groups: each element child gives a name, an optional image and per-language texts,
 * and one note record per language is added to the profile.
 */
package it.valsavik.ambrogiolibrary.packetsmanager.profile.parser;

import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Notes;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Profile;

import java.util.HashMap;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

class ProfileNotesParser extends BaseNodeParser{

	ProfileNotesParser(Profile profile) {
		super(profile);
	}

	@Override
	public void parse(Element element) {
		NodeList content = element.getChildNodes();
		for (int i = 0; i < content.getLength(); i++) {
			Node node = content.item(i);
			if (node.getNodeType() == Node.ELEMENT_NODE) {
				Element note = (Element) node;
				parseNote(note, note.getAttribute(ProfileItemInterface.NAME));
			}
		}
	}

	private void parseNote(Element child, String noteName) {
		NodeList children = child.getChildNodes();

		// Keyed by the lang attribute, so a repeated language keeps only its last text.
		HashMap<String, String> texts = new HashMap<>();
		String description = null;
		String image = null;

		for (int i = 0; i < children.getLength(); i++) {
			Node node = children.item(i);
			if (node.getNodeType() == Node.ELEMENT_NODE) {

				Element e = (Element) node;
					if (e.getNodeName().equals(ProfileItemInterface.IMAGE))
						image = node.getTextContent().replace("/", "_");
					else if (e.getNodeName().equals(ProfileItemInterface.TEXT))
						texts.put(e.getAttribute(ProfileItemInterface.LANG), e.getTextContent());
				}
			}

		// Runs after all children are read, so the image applies to every language wherever it
		// appeared; HashMap iteration gives no fixed language order, and a group with no text
		// elements adds nothing.
		for(String lang: texts.keySet()) {
			description = texts.get(lang);
			Notes note = new Notes();
			note.setName(noteName);
			note.setImage(image);
			note.setLang(lang);
			note.setDescription(description);
			profile.addNote(note);
		}

	}

}
