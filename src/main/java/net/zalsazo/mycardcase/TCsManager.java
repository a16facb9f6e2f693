/*
 * Holds the colours and images that the app's screens read when drawing themselves, plus an
 * optional expiry date for each non-default theme. An instance is built with an Android Context,
 * and it keeps using that Context's resources to load drawables. The constructor fills every
 * colour and drawable field that has a getter, so those getters return a value from construction
 * on. loadTheme later overwrites the same fields for one of five theme ids, callers read them back
 * through the getters, and the setters can replace single values. Two helper methods run a parse
 * and a format with a fixed timestamp pattern and do not touch any field.
 */
package net.zalsazo.mycardcase;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Nothing in the class is synchronised, so read and write an instance from one thread; the theme
 * ids are the only static members, so each caller sees the values of whichever instance it holds.
 */
public class TCsManager {
	
	/**
	 * Theme ids accepted by loadTheme are plain ints from 0 to 4, so any other int, negative or
	 * above 4, matches no case and leaves the current values in place.
	 */
	public static final int DEFAULT_THEME = 0;
	public static final int LIGHT_BLUE_THEME = 1;
	public static final int PUMPKIN_THEME = 2;
	public static final int LIGHT_RED_THEME = 3;
	public static final int CHRSTMX_THEME = 4;
	
	/**
	 * Kept for the object's whole life because loadTheme loads drawables through
	 * context.getResources() on every call; a null Context makes the constructor throw a
	 * NullPointerException at its first getDrawable line.
	 */
	private Context context;

	private Drawable accountTabImage;
	private Drawable generalTabImage;

	/* Main */
	private int appBackgroundColor;
	/**
	 * Colour fields hold packed ARGB ints as returned by Color.parseColor, not resource ids, so
	 * they can be passed straight to calls such as View.setBackgroundColor.
	 */
	private int separatorBackgroundColor;
	private int tabBackgroundColor;
	/**
	 * Each Drawable field holds one object taken from the Context's resources; the getters hand
	 * out that same object, so changing its bounds, alpha or tint through one view affects
	 * anything else that reads the same field.
	 */
	private Drawable rollTabImage;
	private Drawable savedTabImage;
	private Drawable historyTabImage;
	private Drawable settingsTabImage;
	private Drawable d2Image;
	private Drawable d4Image;
	private Drawable d6Image;
	private Drawable d8Image;
	private Drawable d10Image;
	private Drawable d12Image;
	private Drawable d20Image;
	private Drawable d100Image;
	private Drawable dCustomImage;
	private Drawable plusImage;
	private Drawable minusImage;
	/**
	 * Kept apart from labelsColor, so the two can differ through their setters even though the
	 * constructor and every theme case give them the same value.
	 */
	private int nameDiceLabelColor;
	private Drawable fabBackground;
	private Drawable rollFabImage;
	private Drawable settingsFabImage;
	private Drawable saveFabImage;
	private int labelsColor;
	
	/* Alert */
	private Drawable alertBackground;
	/**
	 * The alert values come in pairs of background Drawable and text colour for the Left, Right
	 * and Full buttons; keep each pair in step when changing a theme so the text stays readable on
	 * its background.
	 */
	private int alertInputsTextColor;
	private Drawable alertButtonLeftBackground;
	private int alertButtonLeftTextColor;
	private Drawable alertButtonRightBackground;
	private int alertButtonRightTextColor;
	private Drawable alertButtonFullBackground;
	private int alertButtonFullTextColor;
	
    /**
     * Sets every themed field before returning, using the same values as the DEFAULT_THEME case in
     * loadTheme, so a new instance can be used without calling loadTheme; the two blocks must be
     * changed together if the default look changes.
     */
    public TCsManager(Context context) {
    	this.context=context;
    	// Color.parseColor reads "#RRGGBB" with alpha set to FF, so "#FFFFFF" becomes 0xFFFFFFFF,
    	// which is -1 as a Java int; a malformed string would throw IllegalArgumentException and
    	// abort construction.
    	this.appBackgroundColor = Color.parseColor("#FFFFFF");
    	this.separatorBackgroundColor = Color.parseColor("#FFFFFF");
    	this.tabBackgroundColor = Color.parseColor("#FFFFFF");
    	// Resources.getDrawable throws Resources.NotFoundException when the id does not resolve,
    	// so every drawable referenced here must exist in the app's resources.
    	this.rollTabImage =	context.getResources().getDrawable(R.drawable.background_bot);
    	this.savedTabImage = context.getResources().getDrawable(R.drawable.background_bot);
    	this.historyTabImage = context.getResources().getDrawable(R.drawable.background_bot);
    	this.settingsTabImage = context.getResources().getDrawable(R.drawable.background_bot);
    	this.d2Image = context.getResources().getDrawable(R.drawable.background_bot);
    	this.d4Image = context.getResources().getDrawable(R.drawable.background_bot);
    	this.d6Image = context.getResources().getDrawable(R.drawable.background_bot);
    	this.d8Image = context.getResources().getDrawable(R.drawable.background_bot);
    	this.d10Image = context.getResources().getDrawable(R.drawable.background_bot);
    	this.d12Image = context.getResources().getDrawable(R.drawable.background_bot);
    	this.d20Image = context.getResources().getDrawable(R.drawable.background_bot);
    	this.d100Image = context.getResources().getDrawable(R.drawable.background_bot); 
    	this.dCustomImage = context.getResources().getDrawable(R.drawable.background_bot);
    	this.plusImage = context.getResources().getDrawable(R.drawable.background_bot);
		this.minusImage = context.getResources().getDrawable(R.drawable.background_bot);
    	this.nameDiceLabelColor = Color.parseColor("#FFFFFF");
    	this.fabBackground = context.getResources().getDrawable(R.drawable.background_bot);
    	this.rollFabImage = context.getResources().getDrawable(R.drawable.background_bot);
    	this.settingsFabImage = context.getResources().getDrawable(R.drawable.background_bot);
    	this.saveFabImage = context.getResources().getDrawable(R.drawable.background_bot);
    	// labelsColor is the last colour of the main group; the alert values that follow are
    	// loaded in the same order that loadTheme uses.
    	this.labelsColor = Color.parseColor("#FFFFFF");
    	this.alertBackground = context.getResources().getDrawable(R.drawable.background_bot);
    	this.alertInputsTextColor = Color.parseColor("#FFFFFF");
    	this.alertButtonLeftBackground = context.getResources().getDrawable(R.drawable.background_bot);
    	this.alertButtonLeftTextColor = Color.parseColor("#FFFFFF");
    	this.alertButtonRightBackground = context.getResources().getDrawable(R.drawable.background_bot);
		this.alertButtonRightTextColor = Color.parseColor("#FFFFFF");
		this.alertButtonFullBackground = context.getResources().getDrawable(R.drawable.background_bot);
		this.alertButtonFullTextColor = Color.parseColor("#FFFFFF");
    }

    /**
     * Replaces every colour and drawable field in one pass for the given theme id, overwriting any
     * value set earlier through a setter. Expiry dates are neither read nor changed, so any check
     * on whether a theme has expired has to happen before this call. A view keeps its old look
     * until it reads the getters again.
     */
    public void loadTheme(int theme) {
    	// The switch has no default branch, so an unknown id is ignored rather than rejected, and
    	// the object keeps whatever theme or setter values it already had.
    	switch(theme) {
    	// Assigns the same values as the constructor, so this case restores the look a fresh
    	// instance has.
    	case DEFAULT_THEME:
        	this.appBackgroundColor = Color.parseColor("#FFFFFF");
        	this.separatorBackgroundColor = Color.parseColor("#FFFFFF");
        	this.tabBackgroundColor = Color.parseColor("#FFFFFF");
        	this.rollTabImage = context.getResources().getDrawable(R.drawable.background_bot);
        	this.savedTabImage = context.getResources().getDrawable(R.drawable.background_bot);
        	this.historyTabImage = context.getResources().getDrawable(R.drawable.background_bot);
        	this.settingsTabImage = context.getResources().getDrawable(R.drawable.background_bot);
        	this.d2Image = context.getResources().getDrawable(R.drawable.background_bot);
        	this.d4Image = context.getResources().getDrawable(R.drawable.background_bot);
        	this.d6Image = context.getResources().getDrawable(R.drawable.background_bot);
        	this.d8Image = context.getResources().getDrawable(R.drawable.background_bot);
        	this.d10Image = context.getResources().getDrawable(R.drawable.background_bot);
        	this.d12Image = context.getResources().getDrawable(R.drawable.background_bot);
        	this.d20Image = context.getResources().getDrawable(R.drawable.background_bot);
        	this.d100Image = context.getResources().getDrawable(R.drawable.background_bot); 
        	this.dCustomImage = context.getResources().getDrawable(R.drawable.background_bot);
        	this.plusImage = context.getResources().getDrawable(R.drawable.background_bot);
    		this.minusImage = context.getResources().getDrawable(R.drawable.background_bot);
        	this.nameDiceLabelColor = Color.parseColor("#FFFFFF");
        	this.fabBackground = context.getResources().getDrawable(R.drawable.background_bot);
        	this.rollFabImage = context.getResources().getDrawable(R.drawable.background_bot);
        	this.settingsFabImage = context.getResources().getDrawable(R.drawable.background_bot);
        	this.saveFabImage = context.getResources().getDrawable(R.drawable.background_bot);
        	this.labelsColor = Color.parseColor("#FFFFFF");
        	this.alertBackground = context.getResources().getDrawable(R.drawable.background_bot);
        	this.alertInputsTextColor = Color.parseColor("#FFFFFF");
        	this.alertButtonLeftBackground = context.getResources().getDrawable(R.drawable.background_bot);
        	this.alertButtonLeftTextColor = Color.parseColor("#FFFFFF");
        	this.alertButtonRightBackground = context.getResources().getDrawable(R.drawable.background_bot);
        	this.alertButtonRightTextColor = Color.parseColor("#FFFFFF");
        	this.alertButtonFullBackground = context.getResources().getDrawable(R.drawable.background_bot);
        	this.alertButtonFullTextColor = Color.parseColor("#FFFFFF");
    		break;
    	// Each theme case assigns the full set of fields in the same order as the constructor; a
    	// field left out of a case would keep its value from the theme loaded before.
    	case LIGHT_BLUE_THEME:
        	this.appBackgroundColor = Color.parseColor("#FFFFFF");
        	this.separatorBackgroundColor = Color.parseColor("#FFFFFF");
        	this.tabBackgroundColor = Color.parseColor("#FFFFFF");
        	this.rollTabImage = context.getResources().getDrawable(R.drawable.background_bot);
        	this.savedTabImage = context.getResources().getDrawable(R.drawable.background_bot);
        	this.historyTabImage = context.getResources().getDrawable(R.drawable.background_bot);
        	this.settingsTabImage = context.getResources().getDrawable(R.drawable.background_bot);
        	this.d2Image = context.getResources().getDrawable(R.drawable.background_bot);
        	this.d4Image = context.getResources().getDrawable(R.drawable.background_bot);
        	this.d6Image = context.getResources().getDrawable(R.drawable.background_bot);
        	this.d8Image = context.getResources().getDrawable(R.drawable.background_bot);
        	this.d10Image = context.getResources().getDrawable(R.drawable.background_bot);
        	this.d12Image = context.getResources().getDrawable(R.drawable.background_bot);
        	this.d20Image = context.getResources().getDrawable(R.drawable.background_bot);
        	this.d100Image = context.getResources().getDrawable(R.drawable.background_bot); 
        	this.dCustomImage = context.getResources().getDrawable(R.drawable.background_bot);
        	this.plusImage = context.getResources().getDrawable(R.drawable.background_bot);
    		this.minusImage = context.getResources().getDrawable(R.drawable.background_bot);
        	this.nameDiceLabelColor = Color.parseColor("#FFFFFF");
        	this.fabBackground = context.getResources().getDrawable(R.drawable.background_bot);
        	this.rollFabImage = context.getResources().getDrawable(R.drawable.background_bot);
        	this.settingsFabImage = context.getResources().getDrawable(R.drawable.background_bot);
        	this.saveFabImage = context.getResources().getDrawable(R.drawable.background_bot);
        	this.labelsColor = Color.parseColor("#FFFFFF");
        	this.alertBackground = context.getResources().getDrawable(R.drawable.background_bot);
        	this.alertInputsTextColor = Color.parseColor("#FFFFFF");
        	this.alertButtonLeftBackground = context.getResources().getDrawable(R.drawable.background_bot);
        	this.alertButtonLeftTextColor = Color.parseColor("#FFFFFF");
        	this.alertButtonRightBackground = context.getResources().getDrawable(R.drawable.background_bot);
        	this.alertButtonRightTextColor = Color.parseColor("#FFFFFF");
        	this.alertButtonFullBackground = context.getResources().getDrawable(R.drawable.background_bot);
        	this.alertButtonFullTextColor = Color.parseColor("#FFFFFF");
    		break;
    	// A field added to the class needs an assignment here, in every other case and in the
    	// constructor, or switching themes will leave that field unchanged.
    	case PUMPKIN_THEME:
        	this.appBackgroundColor = Color.parseColor("#FFFFFF");
        	this.separatorBackgroundColor = Color.parseColor("#FFFFFF");
        	this.tabBackgroundColor = Color.parseColor("#FFFFFF");
        	this.rollTabImage = context.getResources().getDrawable(R.drawable.background_bot);
        	this.savedTabImage = context.getResources().getDrawable(R.drawable.background_bot);
        	this.historyTabImage = context.getResources().getDrawable(R.drawable.background_bot);
        	this.settingsTabImage = context.getResources().getDrawable(R.drawable.background_bot);
        	this.d2Image = context.getResources().getDrawable(R.drawable.background_bot);
        	this.d4Image = context.getResources().getDrawable(R.drawable.background_bot);
        	this.d6Image = context.getResources().getDrawable(R.drawable.background_bot);
        	this.d8Image = context.getResources().getDrawable(R.drawable.background_bot);
        	this.d10Image = context.getResources().getDrawable(R.drawable.background_bot);
        	this.d12Image = context.getResources().getDrawable(R.drawable.background_bot);
        	this.d20Image = context.getResources().getDrawable(R.drawable.background_bot);
        	this.d100Image = context.getResources().getDrawable(R.drawable.background_bot); 
        	this.dCustomImage = context.getResources().getDrawable(R.drawable.background_bot);
        	this.plusImage = context.getResources().getDrawable(R.drawable.background_bot);
    		this.minusImage = context.getResources().getDrawable(R.drawable.background_bot);
        	this.nameDiceLabelColor = Color.parseColor("#FFFFFF");
        	this.fabBackground = context.getResources().getDrawable(R.drawable.background_bot);
        	this.rollFabImage = context.getResources().getDrawable(R.drawable.background_bot);
        	this.settingsFabImage = context.getResources().getDrawable(R.drawable.background_bot);
        	this.saveFabImage = context.getResources().getDrawable(R.drawable.background_bot);
        	this.labelsColor = Color.parseColor("#FFFFFF");
        	this.alertBackground = context.getResources().getDrawable(R.drawable.background_bot);
        	this.alertInputsTextColor = Color.parseColor("#FFFFFF");
        	this.alertButtonLeftBackground = context.getResources().getDrawable(R.drawable.background_bot);
        	this.alertButtonLeftTextColor = Color.parseColor("#FFFFFF");
        	this.alertButtonRightBackground = context.getResources().getDrawable(R.drawable.background_bot);
        	this.alertButtonRightTextColor = Color.parseColor("#FFFFFF");
        	this.alertButtonFullBackground = context.getResources().getDrawable(R.drawable.background_bot);
        	this.alertButtonFullTextColor = Color.parseColor("#FFFFFF");
    		break;
    	case LIGHT_RED_THEME:
        	this.appBackgroundColor = Color.parseColor("#FFFFFF");
        	this.separatorBackgroundColor = Color.parseColor("#FFFFFF");
        	this.tabBackgroundColor = Color.parseColor("#FFFFFF");
        	this.rollTabImage = context.getResources().getDrawable(R.drawable.background_bot);
        	this.savedTabImage = context.getResources().getDrawable(R.drawable.background_bot);
        	this.historyTabImage = context.getResources().getDrawable(R.drawable.background_bot);
        	this.settingsTabImage = context.getResources().getDrawable(R.drawable.background_bot);
        	this.d2Image = context.getResources().getDrawable(R.drawable.background_bot);
        	this.d4Image = context.getResources().getDrawable(R.drawable.background_bot);
        	this.d6Image = context.getResources().getDrawable(R.drawable.background_bot);
        	this.d8Image = context.getResources().getDrawable(R.drawable.background_bot);
        	this.d10Image = context.getResources().getDrawable(R.drawable.background_bot);
        	this.d12Image = context.getResources().getDrawable(R.drawable.background_bot);
        	this.d20Image = context.getResources().getDrawable(R.drawable.background_bot);
        	this.d100Image = context.getResources().getDrawable(R.drawable.background_bot); 
        	this.dCustomImage = context.getResources().getDrawable(R.drawable.background_bot);
        	this.plusImage = context.getResources().getDrawable(R.drawable.background_bot);
    		this.minusImage = context.getResources().getDrawable(R.drawable.background_bot);
        	this.nameDiceLabelColor = Color.parseColor("#FFFFFF");
        	this.fabBackground = context.getResources().getDrawable(R.drawable.background_bot);
        	this.rollFabImage = context.getResources().getDrawable(R.drawable.background_bot);
        	this.settingsFabImage = context.getResources().getDrawable(R.drawable.background_bot);
        	this.saveFabImage = context.getResources().getDrawable(R.drawable.background_bot);
        	this.labelsColor = Color.parseColor("#FFFFFF");
        	this.alertBackground = context.getResources().getDrawable(R.drawable.background_bot);
        	this.alertInputsTextColor = Color.parseColor("#FFFFFF");
        	this.alertButtonLeftBackground = context.getResources().getDrawable(R.drawable.background_bot);
        	this.alertButtonLeftTextColor = Color.parseColor("#FFFFFF");
        	this.alertButtonRightBackground = context.getResources().getDrawable(R.drawable.background_bot);
        	this.alertButtonRightTextColor = Color.parseColor("#FFFFFF");
        	this.alertButtonFullBackground = context.getResources().getDrawable(R.drawable.background_bot);
        	this.alertButtonFullTextColor = Color.parseColor("#FFFFFF");
    		// Each break ends its case; without it, execution would fall into the next case and
    		// that case's values would overwrite these.
    		break;
    	// CHRSTMX_THEME is the highest id, 4, and the last case; an id of 5 or more ends the
    	// switch with no assignment.
    	case CHRSTMX_THEME:
        	this.appBackgroundColor = Color.parseColor("#FFFFFF");
        	this.separatorBackgroundColor = Color.parseColor("#FFFFFF");
        	this.tabBackgroundColor = Color.parseColor("#FFFFFF");
        	this.rollTabImage = context.getResources().getDrawable(R.drawable.background_bot);
        	this.savedTabImage = context.getResources().getDrawable(R.drawable.background_bot);
        	this.historyTabImage = context.getResources().getDrawable(R.drawable.background_bot);
        	this.settingsTabImage = context.getResources().getDrawable(R.drawable.background_bot);
        	this.d2Image = context.getResources().getDrawable(R.drawable.background_bot);
        	this.d4Image = context.getResources().getDrawable(R.drawable.background_bot);
        	this.d6Image = context.getResources().getDrawable(R.drawable.background_bot);
        	this.d8Image = context.getResources().getDrawable(R.drawable.background_bot);
        	this.d10Image = context.getResources().getDrawable(R.drawable.background_bot);
        	this.d12Image = context.getResources().getDrawable(R.drawable.background_bot);
        	this.d20Image = context.getResources().getDrawable(R.drawable.background_bot);
        	this.d100Image = context.getResources().getDrawable(R.drawable.background_bot); 
        	this.dCustomImage = context.getResources().getDrawable(R.drawable.background_bot);
        	this.plusImage = context.getResources().getDrawable(R.drawable.background_bot);
    		this.minusImage = context.getResources().getDrawable(R.drawable.background_bot);
        	this.nameDiceLabelColor = Color.parseColor("#FFFFFF");
        	this.fabBackground = context.getResources().getDrawable(R.drawable.background_bot);
        	this.rollFabImage = context.getResources().getDrawable(R.drawable.background_bot);
        	this.settingsFabImage = context.getResources().getDrawable(R.drawable.background_bot);
        	this.saveFabImage = context.getResources().getDrawable(R.drawable.background_bot);
        	this.labelsColor = Color.parseColor("#FFFFFF");
        	this.alertBackground = context.getResources().getDrawable(R.drawable.background_bot);
        	this.alertInputsTextColor = Color.parseColor("#FFFFFF");
        	this.alertButtonLeftBackground = context.getResources().getDrawable(R.drawable.background_bot);
        	this.alertButtonLeftTextColor = Color.parseColor("#FFFFFF");
        	this.alertButtonRightBackground = context.getResources().getDrawable(R.drawable.background_bot);
        	this.alertButtonRightTextColor = Color.parseColor("#FFFFFF");
        	this.alertButtonFullBackground = context.getResources().getDrawable(R.drawable.background_bot);
        	this.alertButtonFullTextColor = Color.parseColor("#FFFFFF");
    		break;
    	}
    }
    
    /**
     * Parses a fixed timestamp text with the pattern below and returns nothing; a ParseException
     * is caught inside, so the caller never sees one.
     */
    public void stringToDate() {
    	String dtStart = "2010-10-15T09:27:37Z";
    	// In this pattern MM is the month and mm the minutes, HH is the 24-hour clock, and the
    	// quoted 'T' and 'Z' are literal characters, so Z is matched as text and not read as a
    	// zone; the fields are read in the JVM's default time zone.
    	SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
		try {
		    // SimpleDateFormat is lenient by default, so an out-of-range field rolls over (a month
		    // of 13 becomes January of the next year) instead of failing; only text that does not
		    // fit the pattern layout raises ParseException.
		    format.parse(dtStart);
		}
		catch (ParseException e)
		{
		    // The exception is printed to standard error and goes no further.
		    e.printStackTrace();
		}
    }
    
    /**
     * Formats the current time with the same pattern and returns nothing; a new SimpleDateFormat
     * is made on each call, which matters because one instance must not be shared across threads.
     */
    public void dateToString() {
    	SimpleDateFormat dateFormat = new SimpleDateFormat ("yyyy-MM-dd'T'HH:mm:ss'Z'"); 
    	Date now = new Date();
    	// The text is written in the JVM's default time zone; the trailing Z is the literal from
    	// the pattern and does not depend on that zone.
    	dateFormat.format(now);
    }

	/**
	 * Expiry accessors exist only for the four non-default themes, and DEFAULT_THEME has none;
	 * each getter returns null until its setter has run, and nothing in this class compares these
	 * dates with the current time.
	 */
	public Date getExpireLIGHT_BLUE_THEME() {
		return expireLIGHT_BLUE_THEME;
	}

	/**
	 * Stores the caller's Date reference as given, so later changes the caller makes to that Date
	 * object also change what the getter returns; passing null clears the value.
	 */
	public void setExpireLIGHT_BLUE_THEME(Date expireLIGHT_BLUE_THEME) {
		this.expireLIGHT_BLUE_THEME = expireLIGHT_BLUE_THEME;
	}

	public Date getExpirePUMPKIN_THEME() {
		return expirePUMPKIN_THEME;
	}

	public void setExpirePUMPKIN_THEME(Date expirePUMPKIN_THEME) {
		this.expirePUMPKIN_THEME = expirePUMPKIN_THEME;
	}

	public Date getExpireLIGHT_RED_THEME() {
		return expireLIGHT_RED_THEME;
	}

	public void setExpireLIGHT_RED_THEME(Date expireLIGHT_RED_THEME) {
		this.expireLIGHT_RED_THEME = expireLIGHT_RED_THEME;
	}

	public Date getExpireCHRSTMX_THEME() {
		return expireCHRSTMX_THEME;
	}

	public void setExpireCHRSTMX_THEME(Date expireCHRSTMX_THEME) {
		this.expireCHRSTMX_THEME = expireCHRSTMX_THEME;
	}

	/**
	 * These are ordinary instance fields despite sitting below their accessors; they start as
	 * null, and neither the constructor nor loadTheme assigns them.
	 */
	private Date expireLIGHT_BLUE_THEME;
	private Date expirePUMPKIN_THEME;
	private Date expireLIGHT_RED_THEME;
	private Date expireCHRSTMX_THEME;
	
	/**
	 * Each colour getter returns the int last written by the constructor, by loadTheme or by the
	 * matching setter, whichever ran most recently.
	 */
	public int getAppBackgroundColor() {
		return appBackgroundColor;
	}

	/**
	 * Setters accept any int without checking it, and the value lasts only until the next
	 * loadTheme call replaces it.
	 */
	public void setAppBackgroundColor(int appBackgroundColor) {
		this.appBackgroundColor = appBackgroundColor;
	}

	public int getSeparatorBackgroundColor() {
		return separatorBackgroundColor;
	}

	public void setSeparatorBackgroundColor(int separatorBackgroundColor) {
		this.separatorBackgroundColor = separatorBackgroundColor;
	}

	public int getTabBackgroundColor() {
		return tabBackgroundColor;
	}

	public void setTabBackgroundColor(int tabBackgroundColor) {
		this.tabBackgroundColor = tabBackgroundColor;
	}

	/**
	 * Returns the stored Drawable object itself, the same instance each call until the field is
	 * reassigned.
	 */
	public Drawable getRollTabImage() {
		return rollTabImage;
	}

	/**
	 * Accepts null without a check, so code that reads this tab image afterwards gets null.
	 */
	public void setRollTabImage(Drawable rollTabImage) {
		this.rollTabImage = rollTabImage;
	}

	public Drawable getSavedTabImage() {
		return savedTabImage;
	}

	public void setSavedTabImage(Drawable savedTabImage) {
		this.savedTabImage = savedTabImage;
	}

	public Drawable getHistoryTabImage() {
		return historyTabImage;
	}

	public void setHistoryTabImage(Drawable historyTabImage) {
		this.historyTabImage = historyTabImage;
	}

	public Drawable getSettingsTabImage() {
		return settingsTabImage;
	}

	public void setSettingsTabImage(Drawable settingsTabImage) {
		this.settingsTabImage = settingsTabImage;
	}

	/**
	 * The dice images follow the same pattern: the constructor and every theme case load them, and
	 * a setter can replace one until the next loadTheme.
	 */
	public Drawable getD2Image() {
		return d2Image;
	}

	public void setD2Image(Drawable d2Image) {
		this.d2Image = d2Image;
	}

	public Drawable getD4Image() {
		return d4Image;
	}

	public void setD4Image(Drawable d4Image) {
		this.d4Image = d4Image;
	}

	public Drawable getD6Image() {
		return d6Image;
	}

	public void setD6Image(Drawable d6Image) {
		this.d6Image = d6Image;
	}

	public Drawable getD8Image() {
		return d8Image;
	}

	public void setD8Image(Drawable d8Image) {
		this.d8Image = d8Image;
	}

	public Drawable getD10Image() {
		return d10Image;
	}

	public void setD10Image(Drawable d10Image) {
		this.d10Image = d10Image;
	}

	public Drawable getD12Image() {
		return d12Image;
	}

	public void setD12Image(Drawable d12Image) {
		this.d12Image = d12Image;
	}

	public Drawable getD20Image() {
		return d20Image;
	}

	public void setD20Image(Drawable d20Image) {
		this.d20Image = d20Image;
	}

	public Drawable getD100Image() {
		return d100Image;
	}

	public void setD100Image(Drawable d100Image) {
		this.d100Image = d100Image;
	}

	/**
	 * The accessor names keep the field's lower-case d after get and set, so callers must use
	 * getdCustomImage and setdCustomImage exactly as written.
	 */
	public Drawable getdCustomImage() {
		return dCustomImage;
	}

	public void setdCustomImage(Drawable dCustomImage) {
		this.dCustomImage = dCustomImage;
	}

	public Drawable getPlusImage() {
		return plusImage;
	}

	public void setPlusImage(Drawable plusImage) {
		this.plusImage = plusImage;
	}

	public Drawable getMinusImage() {
		return minusImage;
	}

	public void setMinusImage(Drawable minusImage) {
		this.minusImage = minusImage;
	}

	public int getNameDiceLabelColor() {
		return nameDiceLabelColor;
	}

	public void setNameDiceLabelColor(int nameDiceLabelColor) {
		this.nameDiceLabelColor = nameDiceLabelColor;
	}

	/**
	 * fabBackground is a single Drawable, and the getter returns that same instance to every
	 * caller, while rollFabImage, settingsFabImage and saveFabImage are separate fields with their
	 * own setters.
	 */
	public Drawable getFabBackground() {
		return fabBackground;
	}

	public void setFabBackground(Drawable fabBackground) {
		this.fabBackground = fabBackground;
	}

	public Drawable getRollFabImage() {
		return rollFabImage;
	}

	public void setRollFabImage(Drawable rollFabImage) {
		this.rollFabImage = rollFabImage;
	}

	public Drawable getSettingsFabImage() {
		return settingsFabImage;
	}

	public void setSettingsFabImage(Drawable settingsFabImage) {
		this.settingsFabImage = settingsFabImage;
	}

	public Drawable getSaveFabImage() {
		return saveFabImage;
	}

	public void setSaveFabImage(Drawable saveFabImage) {
		this.saveFabImage = saveFabImage;
	}

	/**
	 * labelsColor is set to the same value as nameDiceLabelColor everywhere in this class, but the
	 * two setters change them independently.
	 */
	public int getLabelsColor() {
		return labelsColor;
	}

	public void setLabelsColor(int labelsColor) {
		this.labelsColor = labelsColor;
	}

	/**
	 * The alert getters return the objects that loadTheme or a setter stored last, so an alert
	 * that reads them after a theme change gets the new values.
	 */
	public Drawable getAlertBackground() {
		return alertBackground;
	}

	public void setAlertBackground(Drawable alertBackground) {
		this.alertBackground = alertBackground;
	}

	public int getAlertInputsTextColor() {
		return alertInputsTextColor;
	}

	public void setAlertInputsTextColor(int alertInputsTextColor) {
		this.alertInputsTextColor = alertInputsTextColor;
	}

	public Drawable getAlertButtonLeftBackground() {
		return alertButtonLeftBackground;
	}

	public void setAlertButtonLeftBackground(Drawable alertButtonLeftBackground) {
		this.alertButtonLeftBackground = alertButtonLeftBackground;
	}

	public int getAlertButtonLeftTextColor() {
		return alertButtonLeftTextColor;
	}

	public void setAlertButtonLeftTextColor(int alertButtonLeftTextColor) {
		this.alertButtonLeftTextColor = alertButtonLeftTextColor;
	}

	public Drawable getAlertButtonRightBackground() {
		return alertButtonRightBackground;
	}

	public void setAlertButtonRightBackground(Drawable alertButtonRightBackground) {
		this.alertButtonRightBackground = alertButtonRightBackground;
	}

	public int getAlertButtonRightTextColor() {
		return alertButtonRightTextColor;
	}

	public void setAlertButtonRightTextColor(int alertButtonRightTextColor) {
		this.alertButtonRightTextColor = alertButtonRightTextColor;
	}

	public Drawable getAlertButtonFullBackground() {
		return alertButtonFullBackground;
	}

	public void setAlertButtonFullBackground(Drawable alertButtonFullBackground) {
		this.alertButtonFullBackground = alertButtonFullBackground;
	}

	/**
	 * Like every accessor here, this setter neither checks its value nor tells anyone of the
	 * change, so code that needs the new colour must read it again after setting it.
	 */
	public int getAlertButtonFullTextColor() {
		return alertButtonFullTextColor;
	}

	public void setAlertButtonFullTextColor(int alertButtonFullTextColor) {
		this.alertButtonFullTextColor = alertButtonFullTextColor;
	}

}
