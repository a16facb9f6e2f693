/*
 * Holds one set of look-and-feel values for the app: packed ARGB colors for backgrounds, labels
 * and dialog text, and Drawables for tabs, dice, plus/minus buttons, floating buttons and dialog
 * parts. The constructor fills every color and image field from the Context's resources, and
 * loadTheme(int) later reassigns the same fields for one of five theme ids. Callers read or
 * override single values through the getters and setters, so the fields are shared state that the
 * constructor, loadTheme and the setters all write. An optional expiry Date per non-default theme
 * is stored beside them. loadTheme does not change the expiry Dates.
 */
package net.zalsazo.mycardcase;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * One instance keeps the current theme values in memory; nothing here saves them, so a new
 * instance starts again from the constructor's values.
 */
public class TDrManager
{
   /**
    * Theme ids are the case labels of loadTheme's switch; they run 0 to 4 with no gaps.
    */
   public static final int DEFAULT_THEME=0;
   public static final int LIGHT_BLUE_THEME=1;
   public static final int PUMPKIN_THEME=2;
   public static final int LIGHT_RED_THEME=3;
   /**
    * Any int outside 0 to 4 matches no case in loadTheme and leaves the current values as they
    * are.
    */
   public static final int CHRSTMX_THEME=4;
   
   /**
    * Used only to reach getResources() when resolving R.drawable ids in the constructor and in
    * loadTheme.
    */
   private Context c;
   //[dates]
   private Date expireLIGHT_BLUE_THEME; 
   /**
    * Each expiry Date starts as null and changes only through its setter; a call to loadTheme
    * keeps it, whatever theme id is passed.
    */
   private Date expirePUMPKIN_THEME;
   private Date expireLIGHT_RED_THEME; 
   private Date expireCHRSTMX_THEME; 
   //[colors]
   private int appBackgroundColor;
   /**
    * Colors are stored as packed ARGB ints from Color.parseColor; a six-digit "#RRGGBB" gets full
    * alpha, so "#FFFFFF" becomes 0xFFFFFFFF, which is -1 as a signed int.
    */
   private int separatorBackgroundColor;
   private int tabBackgroundColor;
   //[images]
   private Drawable rollTabImage,savedTabImage,historyTabImage,settingsTabImage;
   /**
    * One image per die size plus one for the custom die, each loaded as its own Drawable object.
    */
   private Drawable d2Image, d4Image, d6Image, d8Image, d10Image, d12Image, d20Image, d100Image, dCustomImage;
   private Drawable plusImage, minusImage;
   /**
    * An int color, not a Drawable, even though it sits among the image fields.
    */
   private int nameDiceLabelColor;
   /**
    * Background shared by the floating buttons; the three fields below hold their icons.
    */
   private Drawable fabBackground;
   private Drawable rollFabImage,settingsFabImage,saveFabImage;
   //[dialog boxes]
   private int labelsColor;
   /**
    * Dialog values come in pairs: a background Drawable and a text color int for the left, right
    * and full-width buttons, plus one for the dialog body and its input text.
    */
   private Drawable alertBackground;
   private int alertInputsTextColor;
   private Drawable alertButtonLeftBackground;
   private int alertButtonLeftTextColor;
   private Drawable alertButtonRightBackground;
   private int alertButtonRightTextColor;
   private Drawable alertButtonFullBackground;
   private int alertButtonFullTextColor;
   
   
   /**
    * Resources.getDrawable(int) with no theme argument is deprecated from API level 22; the
    * annotation hides that warning for the whole constructor.
    */
   @SuppressWarnings("deprecation")
public TDrManager(Context c)
   {
      // The loads below read the parameter c directly, so the field is needed only by loadTheme; a
      // null Context throws NullPointerException at the first getResources() call.
      this.c = c;
     
      //[colors]
      appBackgroundColor= Color.parseColor("#FFFFFF");
      // Same value as the DEFAULT_THEME case of loadTheme, so a new object already matches
      // loadTheme(DEFAULT_THEME).
      separatorBackgroundColor= Color.parseColor("#FFFFFF");
      tabBackgroundColor= Color.parseColor("#FFFFFF");
      //[images]
      rollTabImage=c.getResources().getDrawable(R.drawable.background_bot);
      // Each getDrawable call returns a separate Drawable object, so bounds or level set on one
      // field do not move another; drawables from the same resource still share constant state
      // unless mutate() is called.
      savedTabImage=c.getResources().getDrawable(R.drawable.background_bot);
      historyTabImage=c.getResources().getDrawable(R.drawable.background_bot);
      settingsTabImage=c.getResources().getDrawable(R.drawable.background_bot);
      d2Image=c.getResources().getDrawable(R.drawable.background_bot);
      d4Image=c.getResources().getDrawable(R.drawable.background_bot);
      d6Image=c.getResources().getDrawable(R.drawable.background_bot);
      d8Image=c.getResources().getDrawable(R.drawable.background_bot);
      d10Image=c.getResources().getDrawable(R.drawable.background_bot);
      d12Image=c.getResources().getDrawable(R.drawable.background_bot);
      d20Image=c.getResources().getDrawable(R.drawable.background_bot);
      d100Image=c.getResources().getDrawable(R.drawable.background_bot);
      dCustomImage=c.getResources().getDrawable(R.drawable.background_bot);
      plusImage=c.getResources().getDrawable(R.drawable.background_bot);
      minusImage=c.getResources().getDrawable(R.drawable.background_bot);
      nameDiceLabelColor = Color.parseColor("#FFFFFF");;
      // If the resource id cannot be found, getDrawable throws Resources.NotFoundException and the
      // constructor does not finish.
      fabBackground=c.getResources().getDrawable(R.drawable.background_bot);
      rollFabImage=c.getResources().getDrawable(R.drawable.background_bot);
      settingsFabImage=c.getResources().getDrawable(R.drawable.background_bot);
      saveFabImage=c.getResources().getDrawable(R.drawable.background_bot);
      //[dialog boxes]
      labelsColor= Color.parseColor("#FFFFFF");;
      // Dialog defaults follow the same pattern: Drawables from resources, text colors from
      // parseColor.
      alertBackground=c.getResources().getDrawable(R.drawable.background_bot);
      alertInputsTextColor= Color.parseColor("#FFFFFF");;
      alertButtonLeftBackground=c.getResources().getDrawable(R.drawable.background_bot);
      alertButtonLeftTextColor= Color.parseColor("#FFFFFF");;
      alertButtonRightBackground=c.getResources().getDrawable(R.drawable.background_bot);
      alertButtonRightTextColor= Color.parseColor("#FFFFFF");;
      alertButtonFullBackground=c.getResources().getDrawable(R.drawable.background_bot);
      alertButtonFullTextColor= Color.parseColor("#FFFFFF");;
     
   }
   
   
   
   /**
    * Reassigns every color and image field for theme t; the deprecation warning is hidden for the
    * same reason as in the constructor.
    */
   @SuppressWarnings("deprecation")
public void loadTheme(int t)
   {
      // No default branch: for t = 7 or t = -1 no case runs and the object keeps whatever values
      // it had, including values set through setters.
      switch(t) 
      {
         // Writes the same values as the constructor, so this case undoes earlier setter calls and
         // other themes while keeping c and the expiry Dates.
         case DEFAULT_THEME ://0
            //[colors]
            appBackgroundColor= Color.parseColor("#FFFFFF");
            separatorBackgroundColor= Color.parseColor("#FFFFFF");
            tabBackgroundColor= Color.parseColor("#FFFFFF");
            //[images]
            rollTabImage=c.getResources().getDrawable(R.drawable.background_bot);
            savedTabImage=c.getResources().getDrawable(R.drawable.background_bot);
            historyTabImage=c.getResources().getDrawable(R.drawable.background_bot);
            settingsTabImage=c.getResources().getDrawable(R.drawable.background_bot);
            d2Image=c.getResources().getDrawable(R.drawable.background_bot);
            d4Image=c.getResources().getDrawable(R.drawable.background_bot);
            d6Image=c.getResources().getDrawable(R.drawable.background_bot);
            d8Image=c.getResources().getDrawable(R.drawable.background_bot);
            d10Image=c.getResources().getDrawable(R.drawable.background_bot);
            d12Image=c.getResources().getDrawable(R.drawable.background_bot);
            d20Image=c.getResources().getDrawable(R.drawable.background_bot);
            d100Image=c.getResources().getDrawable(R.drawable.background_bot);
            dCustomImage=c.getResources().getDrawable(R.drawable.background_bot);
            plusImage=c.getResources().getDrawable(R.drawable.background_bot);
            minusImage=c.getResources().getDrawable(R.drawable.background_bot);
            nameDiceLabelColor = Color.parseColor("#FFFFFF");;
            // Each case loads new Drawable objects, so Drawables returned from the getters before
            // this call stay with the old theme values.
            fabBackground=c.getResources().getDrawable(R.drawable.background_bot);
            rollFabImage=c.getResources().getDrawable(R.drawable.background_bot);
            settingsFabImage=c.getResources().getDrawable(R.drawable.background_bot);
            saveFabImage=c.getResources().getDrawable(R.drawable.background_bot);
            
            
            //[dialog boxes]
            labelsColor= Color.parseColor("#FFFFFF");;
            alertBackground=c.getResources().getDrawable(R.drawable.background_bot);
            alertInputsTextColor= Color.parseColor("#FFFFFF");;
            alertButtonLeftBackground=c.getResources().getDrawable(R.drawable.background_bot);
            alertButtonLeftTextColor= Color.parseColor("#FFFFFF");;
            alertButtonRightBackground=c.getResources().getDrawable(R.drawable.background_bot);
            alertButtonRightTextColor= Color.parseColor("#FFFFFF");;
            alertButtonFullBackground=c.getResources().getDrawable(R.drawable.background_bot);
            alertButtonFullTextColor = Color.parseColor("#FFFFFF");;
         // Without this break the next case would run as well and its values would replace these.
         break;
         //LIGHT_BLUE
         case LIGHT_BLUE_THEME ://1
            //[colors]
            appBackgroundColor= Color.parseColor("#FFFFFF");
            // Each case below reassigns the same full set of fields in the same order, so after
            // any valid id no field keeps a value from the previous theme.
            separatorBackgroundColor= Color.parseColor("#FFFFFF");
            tabBackgroundColor= Color.parseColor("#FFFFFF");
            //[images]
            rollTabImage=c.getResources().getDrawable(R.drawable.background_bot);
            savedTabImage=c.getResources().getDrawable(R.drawable.background_bot);
            historyTabImage=c.getResources().getDrawable(R.drawable.background_bot);
            settingsTabImage=c.getResources().getDrawable(R.drawable.background_bot);
            d2Image=c.getResources().getDrawable(R.drawable.background_bot);
            d4Image=c.getResources().getDrawable(R.drawable.background_bot);
            d6Image=c.getResources().getDrawable(R.drawable.background_bot);
            d8Image=c.getResources().getDrawable(R.drawable.background_bot);
            d10Image=c.getResources().getDrawable(R.drawable.background_bot);
            d12Image=c.getResources().getDrawable(R.drawable.background_bot);
            d20Image=c.getResources().getDrawable(R.drawable.background_bot);
            d100Image=c.getResources().getDrawable(R.drawable.background_bot);
            dCustomImage=c.getResources().getDrawable(R.drawable.background_bot);
            plusImage=c.getResources().getDrawable(R.drawable.background_bot);
            minusImage=c.getResources().getDrawable(R.drawable.background_bot);
            // A case may set colors to plain ints without parseColor, provided the value is packed
            // ARGB as the getters return it unchanged.
            nameDiceLabelColor = Color.parseColor("#FFFFFF");
            fabBackground=c.getResources().getDrawable(R.drawable.background_bot);
            rollFabImage=c.getResources().getDrawable(R.drawable.background_bot);
            settingsFabImage=c.getResources().getDrawable(R.drawable.background_bot);
            saveFabImage=c.getResources().getDrawable(R.drawable.background_bot);
            
            
            //[dialog boxes]
            labelsColor= Color.parseColor("#FFFFFF");
            alertBackground=c.getResources().getDrawable(R.drawable.background_bot);
            alertInputsTextColor= Color.parseColor("#FFFFFF");
            alertButtonLeftBackground=c.getResources().getDrawable(R.drawable.background_bot);
            alertButtonLeftTextColor= Color.parseColor("#FFFFFF");
            alertButtonRightBackground=c.getResources().getDrawable(R.drawable.background_bot);
            alertButtonRightTextColor= Color.parseColor("#FFFFFF");
            alertButtonFullBackground=c.getResources().getDrawable(R.drawable.background_bot);
            alertButtonFullTextColor= Color.parseColor("#FFFFFF");
         // Ends the light-blue case; the expiry Date for this theme is not read or changed here.
         break;
         //PUMPKIN
         case PUMPKIN_THEME ://2
            //[colors]
            appBackgroundColor= Color.parseColor("#FFFFFF");
            // Pumpkin case: same field list and order as the cases above.
            separatorBackgroundColor= Color.parseColor("#FFFFFF");
            tabBackgroundColor= Color.parseColor("#FFFFFF");
            //[images]
            rollTabImage=c.getResources().getDrawable(R.drawable.background_bot);
            savedTabImage=c.getResources().getDrawable(R.drawable.background_bot);
            historyTabImage=c.getResources().getDrawable(R.drawable.background_bot);
            settingsTabImage=c.getResources().getDrawable(R.drawable.background_bot);
            d2Image=c.getResources().getDrawable(R.drawable.background_bot);
            d4Image=c.getResources().getDrawable(R.drawable.background_bot);
            d6Image=c.getResources().getDrawable(R.drawable.background_bot);
            d8Image=c.getResources().getDrawable(R.drawable.background_bot);
            d10Image=c.getResources().getDrawable(R.drawable.background_bot);
            d12Image=c.getResources().getDrawable(R.drawable.background_bot);
            d20Image=c.getResources().getDrawable(R.drawable.background_bot);
            d100Image=c.getResources().getDrawable(R.drawable.background_bot);
            dCustomImage=c.getResources().getDrawable(R.drawable.background_bot);
            plusImage=c.getResources().getDrawable(R.drawable.background_bot);
            minusImage=c.getResources().getDrawable(R.drawable.background_bot);
            nameDiceLabelColor = Color.parseColor("#FFFFFF");
            fabBackground=c.getResources().getDrawable(R.drawable.background_bot);
            rollFabImage=c.getResources().getDrawable(R.drawable.background_bot);
            settingsFabImage=c.getResources().getDrawable(R.drawable.background_bot);
            saveFabImage=c.getResources().getDrawable(R.drawable.background_bot);
            
            
            //[dialog boxes]
            labelsColor= Color.parseColor("#FFFFFF");
            alertBackground=c.getResources().getDrawable(R.drawable.background_bot);
            alertInputsTextColor= Color.parseColor("#FFFFFF");
            alertButtonLeftBackground=c.getResources().getDrawable(R.drawable.background_bot);
            alertButtonLeftTextColor= Color.parseColor("#FFFFFF");
            alertButtonRightBackground=c.getResources().getDrawable(R.drawable.background_bot);
            alertButtonRightTextColor= Color.parseColor("#FFFFFF");
            alertButtonFullBackground=c.getResources().getDrawable(R.drawable.background_bot);
            alertButtonFullTextColor= Color.parseColor("#FFFFFF");
         // Ends the pumpkin case.
         break;
         //LIGHT_RED 
         case LIGHT_RED_THEME ://3
            //[colors]
            appBackgroundColor= Color.parseColor("#FFFFFF");
            // Light-red case: same field list and order as the cases above.
            separatorBackgroundColor= Color.parseColor("#FFFFFF");
            tabBackgroundColor= Color.parseColor("#FFFFFF");
            //[images]
            rollTabImage=c.getResources().getDrawable(R.drawable.background_bot);
            savedTabImage=c.getResources().getDrawable(R.drawable.background_bot);
            historyTabImage=c.getResources().getDrawable(R.drawable.background_bot);
            settingsTabImage=c.getResources().getDrawable(R.drawable.background_bot);
            d2Image=c.getResources().getDrawable(R.drawable.background_bot);
            d4Image=c.getResources().getDrawable(R.drawable.background_bot);
            d6Image=c.getResources().getDrawable(R.drawable.background_bot);
            d8Image=c.getResources().getDrawable(R.drawable.background_bot);
            d10Image=c.getResources().getDrawable(R.drawable.background_bot);
            d12Image=c.getResources().getDrawable(R.drawable.background_bot);
            d20Image=c.getResources().getDrawable(R.drawable.background_bot);
            d100Image=c.getResources().getDrawable(R.drawable.background_bot);
            dCustomImage=c.getResources().getDrawable(R.drawable.background_bot);
            plusImage=c.getResources().getDrawable(R.drawable.background_bot);
            minusImage=c.getResources().getDrawable(R.drawable.background_bot);
            nameDiceLabelColor = Color.parseColor("#FFFFFF");
            fabBackground=c.getResources().getDrawable(R.drawable.background_bot);
            rollFabImage=c.getResources().getDrawable(R.drawable.background_bot);
            settingsFabImage=c.getResources().getDrawable(R.drawable.background_bot);
            saveFabImage=c.getResources().getDrawable(R.drawable.background_bot);
            
            
            //[dialog boxes]
            labelsColor= Color.parseColor("#FFFFFF");
            alertBackground=c.getResources().getDrawable(R.drawable.background_bot);
            alertInputsTextColor= Color.parseColor("#FFFFFF");
            alertButtonLeftBackground=c.getResources().getDrawable(R.drawable.background_bot);
            alertButtonLeftTextColor= Color.parseColor("#FFFFFF");
            alertButtonRightBackground=c.getResources().getDrawable(R.drawable.background_bot);
            alertButtonRightTextColor= Color.parseColor("#FFFFFF");
            alertButtonFullBackground=c.getResources().getDrawable(R.drawable.background_bot);
            alertButtonFullTextColor= Color.parseColor("#FFFFFF");
         // Ends the light-red case.
         break;
         //CHRSTMX
         case CHRSTMX_THEME ://4
            //[colors]
            appBackgroundColor= Color.parseColor("#FFFFFF");
            // Last case in the switch; the break below only leaves the switch, since no case comes
            // after it.
            separatorBackgroundColor= Color.parseColor("#FFFFFF");
            tabBackgroundColor= Color.parseColor("#FFFFFF");
            //[images]
            rollTabImage=c.getResources().getDrawable(R.drawable.background_bot);
            savedTabImage=c.getResources().getDrawable(R.drawable.background_bot);
            historyTabImage=c.getResources().getDrawable(R.drawable.background_bot);
            settingsTabImage=c.getResources().getDrawable(R.drawable.background_bot);
            d2Image=c.getResources().getDrawable(R.drawable.background_bot);
            d4Image=c.getResources().getDrawable(R.drawable.background_bot);
            d6Image=c.getResources().getDrawable(R.drawable.background_bot);
            d8Image=c.getResources().getDrawable(R.drawable.background_bot);
            d10Image=c.getResources().getDrawable(R.drawable.background_bot);
            d12Image=c.getResources().getDrawable(R.drawable.background_bot);
            d20Image=c.getResources().getDrawable(R.drawable.background_bot);
            d100Image=c.getResources().getDrawable(R.drawable.background_bot);
            dCustomImage=c.getResources().getDrawable(R.drawable.background_bot);
            plusImage=c.getResources().getDrawable(R.drawable.background_bot);
            minusImage=c.getResources().getDrawable(R.drawable.background_bot);
            nameDiceLabelColor = Color.parseColor("#FFFFFF");
            fabBackground=c.getResources().getDrawable(R.drawable.background_bot);
            rollFabImage=c.getResources().getDrawable(R.drawable.background_bot);
            settingsFabImage=c.getResources().getDrawable(R.drawable.background_bot);
            saveFabImage=c.getResources().getDrawable(R.drawable.background_bot);
            
            
            //[dialog boxes]
            labelsColor= Color.parseColor("#FFFFFF");
            alertBackground=c.getResources().getDrawable(R.drawable.background_bot);
            alertInputsTextColor= Color.parseColor("#FFFFFF");
            alertButtonLeftBackground=c.getResources().getDrawable(R.drawable.background_bot);
            alertButtonLeftTextColor= Color.parseColor("#FFFFFF");
            alertButtonRightBackground=c.getResources().getDrawable(R.drawable.background_bot);
            alertButtonRightTextColor= Color.parseColor("#FFFFFF");
            alertButtonFullBackground=c.getResources().getDrawable(R.drawable.background_bot);
            alertButtonFullTextColor= Color.parseColor("#FFFFFF");
         // After the switch, the method returns with no value and does not notify anyone; views
         // must read the getters again to show the new values.
         break;
      }
      
   }
   
   /**
    * Parses a fixed date string with the pattern below; the pattern must match the text exactly,
    * or parse throws ParseException.
    */
   public void stringToDate()
   {//from "yyyy-MM-dd'T'HH:mm:ss'Z'": 2010-10-15T09:27:37Z
      // Matches the pattern: four-digit year, month, day, the literal T, hours, minutes, seconds,
      // then the literal Z.
      String dtStart="2010-10-15T09:27:37Z";
      // format of the date
      SimpleDateFormat format= new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
      // SimpleDateFormat.parse declares the checked ParseException, so the call has to be inside
      // try or in a method that declares it.
      try
      {
         // The quoted 'Z' in the pattern is matched as the letter Z and not read as a time zone,
         // so the fields are read in the formatter's default time zone.
         Date date = format.parse(dtStart);
      }catch (ParseException e) {
         // A failed parse prints the stack trace and the method returns normally.
         e.printStackTrace();
      }
   }
   
   /**
    * Formats the current time with the same pattern that stringToDate parses.
    */
   public void dateToString()
   {//to: "yyyy-MM-dd'T'HH:mm:ss'Z'"
      // A new formatter is made on each call; SimpleDateFormat objects are not thread-safe.
      SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
      // new Date() holds the current time in milliseconds since the epoch.
      Date lastLogin= new Date();
      // The digits come from the device's default time zone, and Z is written as a literal letter;
      // for example 9:27:37 local time on 15 October 2010 gives 2010-10-15T09:27:37Z.
      String strDate=dateFormat.format(lastLogin);
   }
   


   /**
    * Returns null until setExpireLIGHT_BLUE_THEME has stored a Date.
    */
   public Date getExpireLIGHT_BLUE_THEME()
   {
      return expireLIGHT_BLUE_THEME;
   }



   /**
    * Stores the reference as given; a Date is mutable, so later changes to the caller's object
    * show through the getter. Null is accepted.
    */
   public void setExpireLIGHT_BLUE_THEME(Date expireLIGHT_BLUE_THEME)
   {
      this.expireLIGHT_BLUE_THEME = expireLIGHT_BLUE_THEME;
   }



   /**
    * Returns null until a Date has been stored with the setter below.
    */
   public Date getExpirePUMPKIN_THEME()
   {
      return expirePUMPKIN_THEME;
   }



   /**
    * Stores the reference with no check; null clears the value.
    */
   public void setExpirePUMPKIN_THEME(Date expirePUMPKIN_THEME)
   {
      this.expirePUMPKIN_THEME = expirePUMPKIN_THEME;
   }



   /**
    * Returns null until a Date has been stored with the setter below.
    */
   public Date getExpireLIGHT_RED_THEME()
   {
      return expireLIGHT_RED_THEME;
   }



   /**
    * Stores the reference with no check; null clears the value.
    */
   public void setExpireLIGHT_RED_THEME(Date expireLIGHT_RED_THEME)
   {
      this.expireLIGHT_RED_THEME = expireLIGHT_RED_THEME;
   }



   /**
    * Returns null until a Date has been stored with the setter below.
    */
   public Date getExpireCHRSTMX_THEME()
   {
      return expireCHRSTMX_THEME;
   }



   /**
    * Stores the reference with no check; null clears the value.
    */
   public void setExpireCHRSTMX_THEME(Date expireCHRSTMX_THEME)
   {
      this.expireCHRSTMX_THEME = expireCHRSTMX_THEME;
   }



   /**
    * Packed ARGB int ready for View.setBackgroundColor; -1 here is opaque white, not a missing
    * value.
    */
   public int getAppBackgroundColor()
   {
      return appBackgroundColor;
   }



   /**
    * The value is stored unchecked and kept only until the next loadTheme call with an id from 0
    * to 4.
    */
   public void setAppBackgroundColor(int appBackgroundColor)
   {
      this.appBackgroundColor = appBackgroundColor;
   }



   /**
    * Returns the separator color set by the constructor, loadTheme or the setter, whichever ran
    * last.
    */
   public int getSeparatorBackgroundColor()
   {
      return separatorBackgroundColor;
   }



   /**
    * The value is stored unchecked and kept only until the next loadTheme call with an id from 0
    * to 4.
    */
   public void setSeparatorBackgroundColor(int separatorBackgroundColor)
   {
      this.separatorBackgroundColor = separatorBackgroundColor;
   }



   /**
    * Returns the tab color set by the constructor, loadTheme or the setter, whichever ran last.
    */
   public int getTabBackgroundColor()
   {
      return tabBackgroundColor;
   }



   /**
    * The value is stored unchecked and kept only until the next loadTheme call with an id from 0
    * to 4.
    */
   public void setTabBackgroundColor(int tabBackgroundColor)
   {
      this.tabBackgroundColor = tabBackgroundColor;
   }



   /**
    * Returns the held Drawable itself, not a copy, so changes made through it affect what later
    * callers get.
    */
   public Drawable getRollTabImage()
   {
      return rollTabImage;
   }



   /**
    * Keeps the caller's Drawable object; null is stored as given.
    */
   public void setRollTabImage(Drawable rollTabImage)
   {
      this.rollTabImage = rollTabImage;
   }



   /**
    * Returns the held Drawable itself; the same applies to every Drawable getter below.
    */
   public Drawable getSavedTabImage()
   {
      return savedTabImage;
   }



   /**
    * Replaced again by the next loadTheme call with a valid id.
    */
   public void setSavedTabImage(Drawable savedTabImage)
   {
      this.savedTabImage = savedTabImage;
   }



   public Drawable getHistoryTabImage()
   {
      return historyTabImage;
   }



   public void setHistoryTabImage(Drawable historyTabImage)
   {
      this.historyTabImage = historyTabImage;
   }



   public Drawable getSettingsTabImage()
   {
      return settingsTabImage;
   }



   public void setSettingsTabImage(Drawable settingsTabImage)
   {
      this.settingsTabImage = settingsTabImage;
   }



   /**
    * The die-image getters and setters below all follow this pattern: they return or replace the
    * one field by reference.
    */
   public Drawable getD2Image()
   {
      return d2Image;
   }



   /**
    * The value is stored as given; null is not rejected.
    */
   public void setD2Image(Drawable d2Image)
   {
      this.d2Image = d2Image;
   }



   public Drawable getD4Image()
   {
      return d4Image;
   }



   public void setD4Image(Drawable d4Image)
   {
      this.d4Image = d4Image;
   }



   public Drawable getD6Image()
   {
      return d6Image;
   }



   public void setD6Image(Drawable d6Image)
   {
      this.d6Image = d6Image;
   }



   public Drawable getD8Image()
   {
      return d8Image;
   }



   public void setD8Image(Drawable d8Image)
   {
      this.d8Image = d8Image;
   }



   public Drawable getD10Image()
   {
      return d10Image;
   }



   public void setD10Image(Drawable d10Image)
   {
      this.d10Image = d10Image;
   }



   public Drawable getD12Image()
   {
      return d12Image;
   }



   public void setD12Image(Drawable d12Image)
   {
      this.d12Image = d12Image;
   }



   public Drawable getD20Image()
   {
      return d20Image;
   }



   public void setD20Image(Drawable d20Image)
   {
      this.d20Image = d20Image;
   }



   public Drawable getD100Image()
   {
      return d100Image;
   }



   public void setD100Image(Drawable d100Image)
   {
      this.d100Image = d100Image;
   }



   /**
    * The lower-case d after get and set is part of the accessor names; callers must use them
    * exactly as written.
    */
   public Drawable getdCustomImage()
   {
      return dCustomImage;
   }



   /**
    * Replaced again by the next loadTheme call with a valid id.
    */
   public void setdCustomImage(Drawable dCustomImage)
   {
      this.dCustomImage = dCustomImage;
   }



   public Drawable getPlusImage()
   {
      return plusImage;
   }



   public void setPlusImage(Drawable plusImage)
   {
      this.plusImage = plusImage;
   }



   public Drawable getMinusImage()
   {
      return minusImage;
   }



   public void setMinusImage(Drawable minusImage)
   {
      this.minusImage = minusImage;
   }



   /**
    * Returns a packed ARGB int, like the other color getters.
    */
   public int getNameDiceLabelColor()
   {
      return nameDiceLabelColor;
   }



   public void setNameDiceLabelColor(int nameDiceLabelColor)
   {
      this.nameDiceLabelColor = nameDiceLabelColor;
   }



   /**
    * One Drawable object serves all floating buttons; if a caller sets it as the background of
    * more than one view, those views share the same object.
    */
   public Drawable getFabBackground()
   {
      return fabBackground;
   }



   /**
    * Replacing it does not update views that already use the old Drawable.
    */
   public void setFabBackground(Drawable fabBackground)
   {
      this.fabBackground = fabBackground;
   }



   public Drawable getRollFabImage()
   {
      return rollFabImage;
   }



   public void setRollFabImage(Drawable rollFabImage)
   {
      this.rollFabImage = rollFabImage;
   }



   public Drawable getSettingsFabImage()
   {
      return settingsFabImage;
   }



   public void setSettingsFabImage(Drawable settingsFabImage)
   {
      this.settingsFabImage = settingsFabImage;
   }



   public Drawable getSaveFabImage()
   {
      return saveFabImage;
   }



   public void setSaveFabImage(Drawable saveFabImage)
   {
      this.saveFabImage = saveFabImage;
   }



   /**
    * Label color for dialog boxes; loadTheme sets it together with the other dialog values.
    */
   public int getLabelsColor()
   {
      return labelsColor;
   }



   public void setLabelsColor(int labelsColor)
   {
      this.labelsColor = labelsColor;
   }



   /**
    * Returns the held dialog background Drawable itself.
    */
   public Drawable getAlertBackground()
   {
      return alertBackground;
   }



   public void setAlertBackground(Drawable alertBackground)
   {
      this.alertBackground = alertBackground;
   }



   public int getAlertInputsTextColor()
   {
      return alertInputsTextColor;
   }



   public void setAlertInputsTextColor(int alertInputsTextColor)
   {
      this.alertInputsTextColor = alertInputsTextColor;
   }



   /**
    * The left, right and full-width buttons each have a background getter and a text-color getter;
    * read them as a pair so the text color fits its background.
    */
   public Drawable getAlertButtonLeftBackground()
   {
      return alertButtonLeftBackground;
   }



   public void setAlertButtonLeftBackground(Drawable alertButtonLeftBackground)
   {
      this.alertButtonLeftBackground = alertButtonLeftBackground;
   }



   public int getAlertButtonLeftTextColor()
   {
      return alertButtonLeftTextColor;
   }



   public void setAlertButtonLeftTextColor(int alertButtonLeftTextColor)
   {
      this.alertButtonLeftTextColor = alertButtonLeftTextColor;
   }



   public Drawable getAlertButtonRightBackground()
   {
      return alertButtonRightBackground;
   }



   public void setAlertButtonRightBackground(Drawable alertButtonRightBackground)
   {
      this.alertButtonRightBackground = alertButtonRightBackground;
   }



   public int getAlertButtonRightTextColor()
   {
      return alertButtonRightTextColor;
   }



   public void setAlertButtonRightTextColor(int alertButtonRightTextColor)
   {
      this.alertButtonRightTextColor = alertButtonRightTextColor;
   }



   /**
    * Returns the background for the full-width button, kept apart from the left and right button
    * values.
    */
   public Drawable getAlertButtonFullBackground()
   {
      return alertButtonFullBackground;
   }



   public void setAlertButtonFullBackground(Drawable alertButtonFullBackground)
   {
      this.alertButtonFullBackground = alertButtonFullBackground;
   }



   public int getAlertButtonFullTextColor()
   {
      return alertButtonFullTextColor;
   }



   /**
    * Last of the setters; like the others it stores the value unchecked until the next loadTheme
    * call with an id from 0 to 4.
    */
   public void setAlertButtonFullTextColor(int alertButtonFullTextColor)
   {
      this.alertButtonFullTextColor = alertButtonFullTextColor;
   }
   
}
