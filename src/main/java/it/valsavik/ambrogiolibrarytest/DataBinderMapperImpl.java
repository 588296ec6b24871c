package it.valsavik.ambrogiolibrarytest;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Maps this module's data-binding layouts to small integer codes numbered 1 to 237 with no gaps.
 * The codes follow the alphabetical order of the layout names, not the order in which layouts were
 * added.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1, not 0. SparseIntArray.get returns 0 for a key it does not hold, so 0
   * can only mean "not a known binding layout". Giving any layout the code 0 would make it look
   * the same as a miss.
   */
  private static final int LAYOUT_ACTIONLAYOUT = 1;

  private static final int LAYOUT_ACTIVATIONACTIVITYLAYOUT = 2;

  private static final int LAYOUT_ACTIVATIONAPPROVELAYOUT = 3;

  private static final int LAYOUT_ACTIVATIONDIALOGLAYOUT = 4;

  private static final int LAYOUT_ACTIVATIONFRAGMENTLAYOUT = 5;

  private static final int LAYOUT_ACTIVATIONITEMLAYOUT = 6;

  private static final int LAYOUT_ACTIVATIONVERIFYLAYOUT = 7;

  private static final int LAYOUT_ACTIVITYBASE = 8;

  /**
   * APPBARMAIN and APPBARMAIN2 are separate layouts with separate codes, 25 and 26. The trailing
   * digit is part of the layout name, not a version counter.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ADVANCEFUNCTIONLAYOUT = 10;

  private static final int LAYOUT_ADVANCEDDIALOGLAYOUT = 11;

  private static final int LAYOUT_ALERTDIALOG = 12;

  private static final int LAYOUT_ALIASHOME = 13;

  private static final int LAYOUT_ALIASITEMLAYOUT = 14;

  private static final int LAYOUT_ALIASMAINLAYOUT = 15;

  /**
   * Names that start with digits or model-like prefixes, such as AM4000 and L60, still sort with
   * the other names. So AM4000CHANNELSETUP takes code 16, between ALIASMAINLAYOUT at 15 and
   * AM4000MOTORSETUPLAYOUT at 17.
   */
  private static final int LAYOUT_AM4000CHANNELSETUP = 16;

  private static final int LAYOUT_AM4000MOTORSETUPLAYOUT = 17;

  private static final int LAYOUT_AM4000RECEIVERTESTLAYOUT = 18;

  private static final int LAYOUT_AM4000ROTATORLAYOUT = 19;

  private static final int LAYOUT_AM4000SENSORSLAYOUT = 20;

  private static final int LAYOUT_AM4000TILTLAYOUT = 21;

  private static final int LAYOUT_AMICOINFOLAYOUT = 22;

  private static final int LAYOUT_AMICOPLEASEWAIT = 23;

  private static final int LAYOUT_AMICOSIMPLELISTITEM = 24;

  private static final int LAYOUT_APPBARMAIN = 25;

  private static final int LAYOUT_APPBARMAIN2 = 26;

  private static final int LAYOUT_AREAHOLDERLAYOUT = 27;

  private static final int LAYOUT_ATOMIZERINFOLAYOUT = 28;

  private static final int LAYOUT_ATOMIZERTESTLAYOUT = 29;

  private static final int LAYOUT_BASECARDLAYOUT = 30;

  private static final int LAYOUT_BASECARDRECYCLERLAYOUT = 31;

  private static final int LAYOUT_BASELISTLAYOUT = 32;

  private static final int LAYOUT_BLADESTESTSHEETLAYOUT = 33;

  /**
   * BLEBATTERRYTESTLAYOUT is spelled as the layout is named. If the constant is renamed without
   * renaming the layout, the two will no longer match by name.
   */
  private static final int LAYOUT_BLEBATTERRYTESTLAYOUT = 34;

  private static final int LAYOUT_BLEBATTERYINFOLAYOUT = 35;

  private static final int LAYOUT_BLUETOOTHDEVICEITEM = 36;

  private static final int LAYOUT_BTSERVICEEDIT = 37;

  private static final int LAYOUT_BTSERVICEHOLDER = 38;

  private static final int LAYOUT_BTSERVICELAYOUT = 39;

  private static final int LAYOUT_BUMPLAYOUT = 40;

  private static final int LAYOUT_BUTTONHOLDERLAYOUT = 41;

  private static final int LAYOUT_CALENDAR = 42;

  private static final int LAYOUT_CALENDARDAY = 43;

  private static final int LAYOUT_CALENDARDAYLEGEND = 44;

  private static final int LAYOUT_CALENDARHEADER = 45;

  private static final int LAYOUT_CALENDARSHEET = 46;

  private static final int LAYOUT_CARDHEADER = 47;

  private static final int LAYOUT_CASSIOPEADOCUMENTS = 48;

  /**
   * CASSIPEADOCUMENTITEM is kept as spelled. It gets its own code, 49, separate from
   * CASSIOPEADOCUMENTS at 48.
   */
  private static final int LAYOUT_CASSIPEADOCUMENTITEM = 49;

  private static final int LAYOUT_CHANNELHOLDERLAYOUT = 50;

  private static final int LAYOUT_CHARTFRAGMENTLAYOUT = 51;

  private static final int LAYOUT_CHARTLAYOUT = 52;

  private static final int LAYOUT_CHOICEROWLAYOUT = 53;

  private static final int LAYOUT_CUSTOMERACTIVITY = 54;

  private static final int LAYOUT_CUSTOMERADDRESSDETAIL = 55;

  private static final int LAYOUT_CUSTOMERCARD = 56;

  private static final int LAYOUT_CUSTOMERDATADETAIL = 57;

  private static final int LAYOUT_CUSTOMERDETAIL = 58;

  private static final int LAYOUT_CUSTOMEREMAILDETAIL = 59;

  private static final int LAYOUT_CUSTOMERNAMEDETAIL = 60;

  private static final int LAYOUT_CUSTOMERNOTESDETAIL = 61;

  /**
   * OPERATORFORM and OPERATORFORM2 are distinct layouts, at 131 and 132.
   */
  private static final int LAYOUT_CUSTOMERPHONEDETAIL = 62;

  private static final int LAYOUT_CUSTOMERSERIALDETAIL = 63;

  private static final int LAYOUT_DATELAYOUT = 64;

  private static final int LAYOUT_DETECTSTEPBYSTEPLAYOUT = 65;

  private static final int LAYOUT_DEVICELISTITEM = 66;

  private static final int LAYOUT_DISCOVERYDIALOGLAYOUT = 67;

  private static final int LAYOUT_DOCUMENTSINGLEITEMLAYOUT = 68;

  private static final int LAYOUT_DOCUMENTSLAYOUT = 69;

  private static final int LAYOUT_DOCUMENTSMAINLAYOUT = 70;

  private static final int LAYOUT_DONELAYOUT = 71;

  private static final int LAYOUT_DOWNLOADSTATLAYOUT = 72;

  private static final int LAYOUT_EDITTEXTDIALOG = 73;

  private static final int LAYOUT_EVENTCARD = 74;

  private static final int LAYOUT_EVENTDETAILLAYOUT = 75;

  private static final int LAYOUT_EVENTLISTITEM = 76;

  private static final int LAYOUT_EVENTSETUP = 77;

  private static final int LAYOUT_FABMENUGARAGELAYOUT = 78;

  private static final int LAYOUT_FACTORYSERIALSETUPLAYOUT = 79;

  private static final int LAYOUT_FILEBROWSERLAYOUT = 80;

  private static final int LAYOUT_FILEITEMLAYOUT = 81;

  private static final int LAYOUT_FILELISTITEMLAYOUT = 82;

  private static final int LAYOUT_FILTERTAGSLAYOUT = 83;

  private static final int LAYOUT_GARAGEITEMLAYOUT = 84;

  private static final int LAYOUT_GARAGELISTITEMLAYOUT = 85;

  private static final int LAYOUT_GARAGEQUESTIONLAYOUT = 86;

  private static final int LAYOUT_GARDENCARD = 87;

  private static final int LAYOUT_GARDENELECTRICDETAIL = 88;

  private static final int LAYOUT_GARDENNEARBYDETAIL = 89;

  private static final int LAYOUT_GARDENPOSITIONDETAIL = 90;

  private static final int LAYOUT_GARDENSIZEDETAIL = 91;

  private static final int LAYOUT_GPSRETURNDIALOG = 92;

  private static final int LAYOUT_GPSRETURNLAYOUT = 93;

  private static final int LAYOUT_HARDWARELISTITEM = 94;

  private static final int LAYOUT_HELPDIALOGLAYOUT = 95;

  private static final int LAYOUT_HELPPANEL = 96;

  private static final int LAYOUT_HIMAGETEXTITEM = 97;

  private static final int LAYOUT_HISTORYLISTITEM = 98;

  private static final int LAYOUT_HISTORYSEARCH = 99;

  private static final int LAYOUT_IMAGEBUTTON = 100;

  private static final int LAYOUT_INCLTESTLAYOUT = 101;

  private static final int LAYOUT_INSTALLATIONDETAIL = 102;

  private static final int LAYOUT_ITEMDESCRIPTOR = 103;

  /**
   * L60SENSORSSHEETLAYOUT takes code 104, placed by its leading letter L.
   */
  private static final int LAYOUT_L60SENSORSSHEETLAYOUT = 104;

  private static final int LAYOUT_LANGLAYOUT = 105;

  private static final int LAYOUT_LIFTSENSORSLAYOUT = 106;

  private static final int LAYOUT_LINKCARDITEM = 107;

  private static final int LAYOUT_LISTITEMCHOICE = 108;

  private static final int LAYOUT_LISTLAYOUT = 109;

  private static final int LAYOUT_LOCALTIMELINEFRAGMENT = 110;

  private static final int LAYOUT_LOGITEM = 111;

  private static final int LAYOUT_LOGGERBINDINGLAYOUT = 112;

  private static final int LAYOUT_LOGIN = 113;

  private static final int LAYOUT_LOGINFORM = 114;

  private static final int LAYOUT_LOGINLAYOUT = 115;

  private static final int LAYOUT_MAINFABMENU = 116;

  private static final int LAYOUT_MANUALHOLDERLAYOUT = 117;

  private static final int LAYOUT_MANUALLISTITEM = 118;

  private static final int LAYOUT_MANUALSSELECTIONLAYOUT = 119;

  private static final int LAYOUT_MEASURELAYOUT = 120;

  private static final int LAYOUT_MEMOCARD = 121;

  private static final int LAYOUT_MISCTESTLAYOUT = 122;

  private static final int LAYOUT_MOTORINFOLAYOUT = 123;

  private static final int LAYOUT_MOTORTESTLAYOUT = 124;

  private static final int LAYOUT_MOTORTESTSHEETLAYOUT = 125;

  private static final int LAYOUT_NAVHEADERMAIN = 126;

  private static final int LAYOUT_NOMOTHERBOARDLAYOUT = 127;

  private static final int LAYOUT_NOSERIALLAYOUT = 128;

  private static final int LAYOUT_ONOFFLAYOUT = 129;

  private static final int LAYOUT_ONEREPORTITEM = 130;

  private static final int LAYOUT_OPERATORFORM = 131;

  private static final int LAYOUT_OPERATORFORM2 = 132;

  private static final int LAYOUT_OPERATORLAYOUT = 133;

  private static final int LAYOUT_ORDERLISTITEM = 134;

  private static final int LAYOUT_OTHERSENSORLAYOUT = 135;

  private static final int LAYOUT_PLEASEWAITLAYOUT = 136;

  private static final int LAYOUT_PROFILELISTITEM = 137;

  private static final int LAYOUT_PROGRESSFRAGMENTLAYOUT = 138;

  private static final int LAYOUT_PROGRESSLAYOUT = 139;

  private static final int LAYOUT_QRCODERREADERLAYOUT = 140;

  private static final int LAYOUT_RADARCALIBRATIONHELPLAYOUT = 141;

  private static final int LAYOUT_RADARCALIBRATIONINPROGRESSLAYOUT = 142;

  private static final int LAYOUT_RADARCALIBRATIONITEM = 143;

  private static final int LAYOUT_RADARCALIBRATIONLAYOUT = 144;

  private static final int LAYOUT_RADARCALIBRATIONSELECTIONLAYOUT = 145;

  private static final int LAYOUT_RADARSENSORLAYOUT = 146;

  private static final int LAYOUT_RECEIVERINFOITEM = 147;

  private static final int LAYOUT_RECEIVERINFOLAYOUT = 148;

  private static final int LAYOUT_RECEIVERTESTLAYOUT = 149;

  private static final int LAYOUT_RECYCLELAYOUT = 150;

  private static final int LAYOUT_RECYCLETABLELAYOUT = 151;

  private static final int LAYOUT_REGISTRATIONFORM = 152;

  private static final int LAYOUT_RENEWALACTIVITYLAYOUT = 153;

  private static final int LAYOUT_RENEWALINFOLAYOUT = 154;

  private static final int LAYOUT_RENEWALORDERLAYOUT = 155;

  private static final int LAYOUT_RENEWALSPINNERITEMLAYOUT = 156;

  private static final int LAYOUT_RENEWALVOUCHERLISTITEM = 157;

  private static final int LAYOUT_RENEWALVOUCHERSEARCHLAYOUT = 158;

  private static final int LAYOUT_REPORTAUTOCHECK = 159;

  private static final int LAYOUT_REPORTDETAIL = 160;

  private static final int LAYOUT_REPORTDEVICESCARD = 161;

  private static final int LAYOUT_REPORTFABMENU = 162;

  private static final int LAYOUT_REPORTINFORMATIONLAYOUT = 163;

  private static final int LAYOUT_REPORTLISTITEM = 164;

  private static final int LAYOUT_REPORTOPERATORLAYOUT = 165;

  /**
   * ROBOT4000 entries sort before ROBOTACTIVITYLAYOUT because digits order before letters. That
   * gives codes 166 and 167, then 168.
   */
  private static final int LAYOUT_ROBOT4000BATTERYLOGLAYOUT = 166;

  private static final int LAYOUT_ROBOT4000SCHEDULEROW = 167;

  private static final int LAYOUT_ROBOTACTIVITYLAYOUT = 168;

  private static final int LAYOUT_ROBOTDETAILLAYOUT = 169;

  private static final int LAYOUT_ROBOTRECYCLELAYOUT = 170;

  private static final int LAYOUT_ROBOTREGISTRATION = 171;

  private static final int LAYOUT_ROBOTREGISTRATIONLAYOUT = 172;

  private static final int LAYOUT_ROBOTINFOCARDLAYOUT = 173;

  private static final int LAYOUT_ROTATORTESTITEM = 174;

  private static final int LAYOUT_SCHEDULEDAY4000REPORTITEM = 175;

  private static final int LAYOUT_SCHEDULEDIYLAYOUT = 176;

  private static final int LAYOUT_SCHEDULEL60V2020LAYOUT = 177;

  private static final int LAYOUT_SCHEDULEREPORTLAYOUT = 178;

  private static final int LAYOUT_SDCARDBOTTOMBARLAYOUT = 179;

  private static final int LAYOUT_SDCARDDOWNLOADFRAGMENT = 180;

  private static final int LAYOUT_SDCARDMAINLAYOUT = 181;

  private static final int LAYOUT_SDCARDZIPBOTTOMSHEET = 182;

  private static final int LAYOUT_SEARCHITEM = 183;

  private static final int LAYOUT_SECONDARYAREAREPORT4000ITEM = 184;

  private static final int LAYOUT_SECONDARYAREAREPORTITEM = 185;

  private static final int LAYOUT_SENSORINFOITEM = 186;

  private static final int LAYOUT_SERVICEMENULAYOUT = 187;

  private static final int LAYOUT_SERVICEDATELAYOUT = 188;

  private static final int LAYOUT_SETTINGSLAYOUT = 189;

  private static final int LAYOUT_SIGNALSETTINGSCARD = 190;

  private static final int LAYOUT_SIMPLECOUNTRYITEMLAYOUT = 191;

  private static final int LAYOUT_SIMPLELISTITEM = 192;

  private static final int LAYOUT_SIMPLELISTITEMLAYOUT = 193;

  private static final int LAYOUT_SPEEDHOLDERLAYOUT = 194;

  private static final int LAYOUT_SPLASHSCREEN = 195;

  private static final int LAYOUT_STEPPERHOLDERLAYOUT = 196;

  private static final int LAYOUT_SYNCMAINLAYOUT = 197;

  private static final int LAYOUT_SYSLOGCONFIGURATIONREPORTLAYOUT = 198;

  private static final int LAYOUT_SYSLOGDOCLAYOUT = 199;

  private static final int LAYOUT_SYSLOGMAINLAYOUT = 200;

  private static final int LAYOUT_SYSLOGREPORTDOWNLOADLAYOUT = 201;

  private static final int LAYOUT_SYSLOGREPORTEVENTSLAYOUT = 202;

  private static final int LAYOUT_SYSLOGREPORTHOME = 203;

  private static final int LAYOUT_SYSLOGREPORTMEASUREITEMLAYOUT = 204;

  private static final int LAYOUT_SYSLOGREPORTMEASURELAYOUT = 205;

  private static final int LAYOUT_SYSLOGREPORTOVERVIEWLAYOUT = 206;

  private static final int LAYOUT_SYSLOGREPORTSTATITEMLAYOUT = 207;

  private static final int LAYOUT_SYSLOGREPORTSTATSLAYOUT = 208;

  private static final int LAYOUT_TABLEHEADER = 209;

  private static final int LAYOUT_TAGSLAYOUT = 210;

  private static final int LAYOUT_TERMINALLAYOUT = 211;

  private static final int LAYOUT_TERMSANDCONDITIONSCARDLAYOUT = 212;

  private static final int LAYOUT_TESTACTIVITY = 213;

  private static final int LAYOUT_TESTCONFIGURATION = 214;

  private static final int LAYOUT_TESTROWINFOITEM = 215;

  private static final int LAYOUT_TESTSTARTPAGELAYOUT = 216;

  /**
   * Each of the REPORTITEM and REPORTITEMTEST pairs keeps two separate codes. The test variant
   * always comes right after its base, for example 217 and 218.
   */
  private static final int LAYOUT_THREEREPORTITEM = 217;

  private static final int LAYOUT_THREEREPORTITEMTEST = 218;

  private static final int LAYOUT_TILTTESTLAYOUT = 219;

  private static final int LAYOUT_TOGGLEGROUPHOLDERLAYOUT = 220;

  private static final int LAYOUT_TOGGLEHOLDERLAYOUT = 221;

  private static final int LAYOUT_TOOLBARLAYOUT = 222;

  private static final int LAYOUT_TWOREPORTITEM = 223;

  private static final int LAYOUT_TWOREPORTITEMTEST = 224;

  private static final int LAYOUT_TWOVREPORTITEM = 225;

  private static final int LAYOUT_TWOVREPORTITEMTEST = 226;

  private static final int LAYOUT_UPDATEAPPLAYOUT = 227;

  private static final int LAYOUT_VERSIONLISTITEM = 228;

  private static final int LAYOUT_VOUCHERORDERLAYOUT = 229;

  private static final int LAYOUT_WAITLAYOUT = 230;

  private static final int LAYOUT_WARRANTYDETAIL = 231;

  private static final int LAYOUT_WARRANTYFRAGMENT = 232;

  private static final int LAYOUT_WARRANTYHEADER = 233;

  private static final int LAYOUT_WARRANTYLISTITEM = 234;

  private static final int LAYOUT_WEEKLAYOUT = 235;

  private static final int LAYOUT_WEEKLAYOUTTEST = 236;

  /**
   * 237 is the highest code and also the number of layouts. The lookup table below is created with
   * initial capacity 237 to match. If a layout is added or removed, the codes after it must be
   * renumbered so the range stays gap-free. The capacity should also follow the count, although
   * SparseIntArray grows on its own if it is too small.
   */
  private static final int LAYOUT_WINTERSERVICECARD = 237;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(237);
}
