/*
 * Plain holder pairing a note text with a program id.
 */
package it.valsavik.ambrogiolibrary.packetsmanager.profile.model;

public class Upgrade {

   public String note;
   public Integer programId;

}
