/*
 * Holds one firmware entry's metadata as a data-binding observable. The full constructor maps a
 * priority word to an index and splits a comma-separated board string into a list. Dependencies
 * added later can be looked up by device name alone or by device and configuration.
 */
package it.valsavik.ambrogiolibrary.database;

import androidx.databinding.BaseObservable;

import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Dependencies;

import java.util.ArrayList;
import java.util.List;

public class Firmware_DAO extends BaseObservable {


	private String image;
	private String line;
	private String	modelType;
	private String	model;
	private String path;
	private String type;
	private String label;
	private String description;
	private int config;
	private int revision;
	String[] actions;
	private List<String> boards;

	List<Dependencies> dependencies;

	public Firmware_DAO(String image, String line, String modelType, String model, String path, String type, String label,
						String description, String board, int config, int rev, String priority, String[] actions) {
		super();
		this.image = image;
		this.line = line;
		this.modelType = modelType;
		this.model = model;
		this.path = path;
		this.type = type;
		this.label = label;
		this.description = description;
		this.config = config;
		this.revision = rev;
		this.priority = getPriority(priority);
		this.actions = actions;

		boards = new ArrayList<String>();
		dependencies = new ArrayList<Dependencies>();
		parseBoard(board);
	}

	/**
	 * Returns the index of the word in the order marginal, important, urgent, so "important" gives
	 * 1. The match is exact and case-sensitive, and null or unknown text gives 0, the same as
	 * marginal.
	 */
	private static int getPriority(String priority){

		int p = 0;

		if (priority == null) return p;

		String[] priorities = {"marginal", "important", "urgent"};
		for (int i=0; i<priorities.length; i++) {
			if (priority.contentEquals(priorities[i])) {
				p = i;
				break;
			}
		}

		return p;
	}

	private int priority;

	private void parseBoard(String board) {

		// A null or empty string leaves the list empty. Otherwise "A,B" adds A and B, and any
		// spaces around the commas are kept because the parts are not trimmed.
		if (board != null && board.length() > 0) {
			String[] boards = board.split(",");
			for (String b : boards) {
				this.boards.add(b);
			}
		}
	}

	public void addDependencies(Dependencies dependencies) {

		this.dependencies.add(dependencies);
	}


	/**
	 * Returns the first dependency whose device matches exactly, or null.
	 */
	public Dependencies getDeviceFirmware(String device) {

		for (Dependencies dep : dependencies){
			if (dep.device.contentEquals(device)) {
				return (dep);
			}
		}
		return (null);
	}

	/**
	 * Collects every dependency for which Dependencies.equals(device, deviceConfig) holds, and
	 * returns null rather than an empty array when none match.
	 */
	public Dependencies[] getDeviceFirmware(String device, int deviceConfig) {

		List<Dependencies> list = new ArrayList<Dependencies>();
		for (Dependencies dep : dependencies){
			if (dep.equals(device, deviceConfig)) {
				list.add(dep);
			}
		}
		if (list.size() == 0) return(null);

		return(list.toArray(new Dependencies[0]));
	}

	/**
	 * Sets only path, revision and config; image, type, actions, priority, boards and dependencies
	 * keep their defaults, so the lists are null.
	 */
	public Firmware_DAO(String path, int res, int config) {
		this.path = path;
		this.revision = res;
		this.config = config;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public int getConfig() {
		return config;
	}

	public void setConfig(int config) {
		this.config = config;
	}

	public String getModelType() {
		return modelType;
	}

	public void setModelType(String modelType) {
		this.modelType = modelType;
	}

	public String getLine() {
		return line;
	}

	public void setLine(String line) {
		this.line = line;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getRevision() {
		return revision;
	}

	public void setRevision(int revision) {
		this.revision = revision;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getPath() {
		return path;
	}

	public String[] getActions() {
		return actions;
	}

	public void setActions(String[] actions) {
		this.actions = actions;
	}

	public int getPriority() {
		return priority;
	}

	public void setType(String type) {
		this.type = type;
	}

	public boolean isBetaSw() {
		// Compares type case-insensitively, so "Beta" counts, and a null type is not beta.
		return ((type != null) && type.toLowerCase().contentEquals("beta"));
	}

	public boolean hasAction(String action) {

		// Checks each entry of actions for an exact, case-sensitive match.
		for (String s: actions) {
			if (s.contentEquals(action))
				return(true);
		}

		return(false);
	}

	public List<Dependencies> getDependencies() {
		return dependencies;
	}
}
