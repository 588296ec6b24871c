/*
 * Builds the profile's product hierarchy from a DOM element. Each element child becomes a line,
 * each model child of a line becomes a model, and each firmware child of a model becomes a
 * firmware. Records go into the shared profile as soon as they are complete, so a model's
 * firmwares are added before the model, and a line's models are added before the line. Models
 * without a non-empty programid are dropped along with all their firmwares, and each kept model's
 * programid is copied onto its firmwares.
 */
package it.valsavik.ambrogiolibrary.packetsmanager.profile.parser;

import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Firmwares;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Lines;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Models;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Profile;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Parser of lines, models and firmwares
 */
class ProfileGroupsParser extends BaseNodeParser {

	List<Lines> lines = new ArrayList<>();
	List<Models> models = new ArrayList<>();
    final static private String DEFAULT_SEPARATOR = ",";

	ProfileGroupsParser(Profile profile) {
		super(profile);
	}

	/**
	 * Non-element children such as whitespace text are skipped; every element child is taken as a
	 * line named by its label attribute, whatever its tag.
	 */
	@Override
	public void parse(Element element) {
		NodeList content = element.getChildNodes();
		for(int i=0;i<content.getLength();i++) {
			Node node = content.item(i);
			if (node.getNodeType() == Node.ELEMENT_NODE) {
				Element child = (Element) node;
				Lines line = new Lines(child.getAttribute(ProfileItemInterface.LABEL));
				parseGroup(child, line);
				// Added only after parseGroup, so the line's description, image and documents are
				// already set when the profile receives it.
				profile.addLine(line);
			}
		}
	}

	private void parseGroup(Element node, Lines line) {
		NodeList children = node.getChildNodes();
		for(int i=0;i<children.getLength();i++) {
			Node item = children.item(i);
			if (item.getNodeType() == Node.ELEMENT_NODE) {		//element nodes only
				Element e = (Element)item;
				if (e.getNodeName().equals(ProfileItemInterface.DESCRIPTION)) {			//description
					line.setDescription(e.getTextContent());
				} else if (e.getNodeName().equals(ProfileItemInterface.IMAGE)) {			//image
					// Slashes are flattened, e.g. "lines/a.png" becomes "lines_a.png".
					line.setImage(e.getTextContent().replace("/", "_"));
				} else if (e.getNodeName().equals(ProfileItemInterface.DOCUMENTS)) {			//documents
					line.setDocuments(e.getTextContent());
				} else if (e.getNodeName().equals(ProfileItemInterface.MODEL)) {	//models

					Models model = new Models();
					model.setModel(e.getAttribute(ProfileItemInterface.LABEL));
					// The model only records the line's name; it is registered with the profile
					// inside parseModel rather than here.
					model.setLine(line.getName());

                    parseModel(e, model);
				}
			}
		}
	}


	private void parseModel(Element child, Models model) {
		NodeList models = child.getChildNodes();

        // getElementsByTagName searches all descendants, so a programid nested in a firmware child
        // is also found when none comes earlier in document order; only the first match is used.
        NodeList programidElements = child.getElementsByTagName(ProfileItemInterface.PROGRAMID);
        Element programidElement = (Element) programidElements.item(0); // get first

        // With a missing or empty programid, nothing from this model, including its firmwares,
        // reaches the profile.
        if (programidElement != null) {
            String text = programidElement.getTextContent();
            if (!text.isEmpty()) {
                // Integer.decode accepts decimal, hex and octal forms, e.g. "0x1F" gives 31 and
                // "017" gives 15; malformed text throws NumberFormatException out of the parser.
                model.setProgramId(Integer.decode(programidElement.getTextContent()));

                // The programid is set before this loop, so every firmware below gets it wherever
                // the programid element sits among the children.
                for (int j = 0; j < models.getLength(); j++) {
                    Node modelItem = models.item(j);

                    if (modelItem.getNodeType() == Node.ELEMENT_NODE) {
                        Element e = (Element) modelItem;
                        String value = e.getTextContent();
                        if (e.getNodeName().equals(ProfileItemInterface.TYPE)) {
                            model.setModelType(value);
                        } else if (e.getNodeName().equals(ProfileItemInterface.NAME)) {
                            model.setName(value);
                        } else if (e.getNodeName().equals(ProfileItemInterface.UPGRADE)) {
                            String v = e.getTextContent();
                            if (!v.equals("")) {
                                int upgrade = Integer.decode(v);
                                String note = e.getAttribute(ProfileItemInterface.NOTE);
                                // An empty upgrade element is ignored; an empty or absent note
                                // attribute is stored as null.
                                model.setUpgrade(upgrade, note.isEmpty() ? null : note);
                            }
                        } else if (e.getNodeName().equals(ProfileItemInterface.IMAGE)) {
                            model.setImage(value.replace("/", "_"));
                        } else if (e.getNodeName().equals(ProfileItemInterface.DESCRIPTION)) {
                            model.setDescription(value);
                        } else if (e.getNodeName().equals(ProfileItemInterface.FIRMWARE)) {
                            Firmwares f = new Firmwares();
                            f.setPriority(e.getAttribute(ProfileItemInterface.PRIORITY));
                            f.setName(e.getAttribute(ProfileItemInterface.LABEL));
                            f.setBoards(e.getAttribute(ProfileItemInterface.BOARDS));
                            f.setProgramId(model.getProgramId());

                            // parseFirmware adds the firmware to the profile itself.
                            parseFirmware(e, f);
                        } else if (e.getNodeName().equals(ProfileItemInterface.DOCUMENTS)) {
                            String txt = e.getTextContent();
                            // Unlike at line level, empty model documents leave the previous value
                            // untouched.
                            if (!txt.isEmpty())
                                model.setDocuments(txt);
                        }
                    }
                }

                // Reached only with a valid programid, after all of the model's firmwares have
                // been added.
                profile.addModel(model);
            }
        }
	}

	/**
	 * Parses the children of a firmware node and adds the firmware to the profile
	 */

	private void parseFirmware(Element item, Firmwares firmware) {
		NodeList children = item.getChildNodes();
		for(int i =0;i<children.getLength();i++) {
			Node n = children.item(i);
			if (n.getNodeType() == Node.ELEMENT_NODE) {
				Element e = (Element) n;
				String value = e.getTextContent();
				if(e.getNodeName().equals(ProfileItemInterface.DOCUMENTS)){
					firmware.setDocuments(value);
				}
				else if (e.getNodeName().equals(ProfileItemInterface.ACTIONS)) {
					firmware.setActions(value);
				} else if (e.getNodeName().equals(ProfileItemInterface.NOTES)) {
					firmware.setNotes(value);
				} else if (e.getNodeName().equals(ProfileItemInterface.TYPE)) {
					firmware.setType(value);
				} else if (e.getNodeName().equals(ProfileItemInterface.DESCRIPTION)) {
					firmware.setDescription(value);
				} else if (e.getNodeName().equals(ProfileItemInterface.PATH)) {
					// Slashes are flattened, e.g. "fw/main.hex" becomes "fw_main.hex".
					firmware.setPath(value.replace("/","_"));
				}
			}
		}
		// Added after all children are read, so path, type and documents are set when the profile
		// receives it.
		profile.addFirmware(firmware);
	}

}
