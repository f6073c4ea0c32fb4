/*
 * Dosing screen for antimalarial drugs: the user types one number, marks it as a weight or an age
 * and as an IV or IM route with radio buttons, and each drug button turns that into styled result
 * text in _lbl_resultat. A side drawer built in _activity_create holds buttons that open other
 * screens and then finish this one. The lifecycle is split in two. onCreate installs an empty
 * layout, and WaitForLayout polls until it has a width, then afterFirstLayout raises the globals,
 * activity_create and activity_resume events in that order. The static handlers reach the live
 * views through the static mostCurrent, which onResume sets and onPause clears.
 */
package com.rallaza.antimalariaguide;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.streams.File;

import de.amberhome.objects.appcompat.ACActionBar;
import de.amberhome.objects.appcompat.ACToolbarLightWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class medicaments extends  AppCompatActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set. Every static
	 * handler below dereferences it, so a handler that runs while it is null throws
	 * NullPointerException.
	 */
	public static medicaments mostCurrent;
	/**
	 * Reset to false by each onCreate and set by WaitForLayout once the root has been measured.
	 * While it is true, any WaitForLayout still queued returns without acting.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create event of the process has been raised; afterFirstLayout
	 * passes it as the firstTime argument and then clears it for the life of the process.
	 */
	static boolean isFirst = true;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not flag the
     * activity as paused.
     */
    public static boolean dontPause;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = true;
    /**
     * Set in onPause when the activity is not finishing and cleared in onDestroy. A later onCreate
     * finishes the instance it points to, so an older instance left alive is closed when a new one
     * is built.
     */
    public static WeakReference<Activity> previousOne;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Static, so it is created only by the first onCreate in the process and is reused by every
	 * later instance.
	 */
	public static BA processBA;
	/**
	 * Stays null until afterFirstLayout runs; onResume uses that null to tell a first creation
	 * apart from a return to the screen.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * Filled lazily by addMenuItem. While it is null, onCreateOptionsMenu adds nothing and returns
	 * false.
	 */
	ArrayList<B4AMenuItem> menuItems;
 /**
  * Cached three-state flag: null means the activity_keypress lookup has not been done yet, so
  * subExists runs at most once per instance. onKeyUpSubExist works the same way.
  */
 private  Boolean onKeySubExist = null;
 private  Boolean onKeyUpSubExist = null;
public Common __c = null;
public b4xdrawer _drawer = null;
public ACActionBar _toolbarhelper = null;
public ACToolbarLightWrapper _actoolbarlight1 = null;
public CompoundButtonWrapper.RadioButtonWrapper _rb_poids = null;
public CompoundButtonWrapper.RadioButtonWrapper _rb_age = null;
public ButtonWrapper _btn_effacer = null;
public CompoundButtonWrapper.RadioButtonWrapper _rb_im = null;
public CompoundButtonWrapper.RadioButtonWrapper _rb_iv = null;
public LabelWrapper _lbl_resultat = null;
public ButtonWrapper _btn_alu = null;
public ButtonWrapper _btn_artesun = null;
public ButtonWrapper _btn_artemether = null;
public ButtonWrapper _btn_quinine = null;
public EditTextWrapper _edt_valeur = null;
public PanelWrapper _pnl_poidsage = null;
public PanelWrapper _pnl_im_iv = null;
 /**
  * The patient values and computed doses are static and overwritten by each button tap. _globals
  * puts them back to 0, so they do not carry over into a new instance.
  */
 public static double _poidspatient = 0;
 public static int _agepatient = 0;
 public static int _artemeterdose = 0;
 public static int _dosequinine = 0;
 public static double _doseartesun = 0;
 /**
  * Reused for every result: each handler calls Initialize() on it before appending, which starts a
  * fresh styled string.
  */
 public CSBuilder _cs = null;
public main _main = null;
public starter _starter = null;
public pagesolute _pagesolute = null;
public aide _aide = null;
public apropos _apropos = null;
public privacy _privacy = null;
public politiques _politiques = null;

    /**
     * The first creation in the process builds processBA. Later creations reuse it and may close a
     * leftover instance. Either way, the screen gets an empty BALayout and stays flagged paused
     * until afterFirstLayout finishes creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.rallaza.antimalariaguide", "com.rallaza.antimalariaguide.medicaments");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (medicaments).");
                p.finish();
            }
        }
        // The flag stays set until afterFirstLayout clears it, after the create event.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the reference to any earlier activityBA. afterFirstLayout sets a new one once this
        // instance's activityBA exists.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Without this reset, a second instance would never run afterFirstLayout, because
        // WaitForLayout would return at once.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is also handed to startFromActivity; this 5 ms post happens only when that call
        // returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    /**
     * Polls every 5 ms until the root layout has a nonzero width, then runs creation once. If
     * mostCurrent is null, for example after a pause during the wait, polling stops and creation
     * is not run.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            // retry until the layout has been measured
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Copies the first measured height and width into the layout params, which fixes the
            // root at that size.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Order matters here. activityBA and _activity must exist before any event is raised.
     * initializeProcessGlobals and then the globals event, handled by _globals, create the wrapper
     * fields that _activity_create uses; if they are skipped, those fields stay null and the
     * create handler throws.
     */
    private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout; only the
        // current one finishes creation.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.rallaza.antimalariaguide", "com.rallaza.antimalariaguide.medicaments");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter before the layout files are loaded in the create handler.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.rallaza.antimalariaguide.medicaments", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (medicaments) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // The create handler may leave a different instance as current; resume is then skipped for
        // this one.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (medicaments) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu after create, through reflection, only on API level 11 and
        // above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

/**
 * Wraps the activity root in a drawer whose left panel is 300 dip wide and loads the "Medicaments"
 * layout into its center panel. It then selects weight and IV by default, swaps the toolbar up
 * indicator for hamburger.png from assets, and loads the "left" layout into the drawer. The
 * firstTime argument is not used.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._drawer._initialize(mostCurrent.activityBA,medicaments.getObject(),"Drawer",(B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (ViewGroup)(mostCurrent._activity.getObject()))),Common.DipToCurrent((int) (300)));
mostCurrent._drawer._getcenterpanel().LoadLayout("Medicaments",mostCurrent.activityBA);
// The first localization pass runs before the left panel is loaded, so it does not reach the
// drawer's own views.
starter._loc._localizelayout((PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._activity.getObject()))));
mostCurrent._cs.Initialize();
// These defaults make the first branch of the artesunate and quinine handlers reachable without
// any selection by the user.
mostCurrent._rb_iv.setChecked(true);
mostCurrent._rb_poids.setChecked(true);
mostCurrent._toolbarhelper.Initialize(mostCurrent.activityBA);
mostCurrent._toolbarhelper.setShowUpIndicator(true);
BitmapDrawable _b = new BitmapDrawable();
_b.Initialize((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"hamburger.png").getObject()));
mostCurrent._toolbarhelper.setUpIndicatorDrawable((android.graphics.drawable.Drawable)(_b.getObject()));
mostCurrent._actoolbarlight1.InitMenuListener();
mostCurrent._drawer._getleftpanel().LoadLayout("left",mostCurrent.activityBA);
// The second pass runs after the "left" layout is loaded, so the drawer's views are localized too.
starter._loc._localizelayout((PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._activity.getObject()))));
return "";
}
/**
 * Returning true consumes the key. Returning false lets HandleKeyDelayed.runDirectly finish the
 * activity when the key is back, so back closes the screen only while the drawer is shut.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
// the back key closes the drawer first
if (_keycode==KeyCodes.KEYCODE_BACK && mostCurrent._drawer._getleftopen()) { 
mostCurrent._drawer._setleftopen(false);
return true;
 }
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * The toolbar navigation icon toggles the drawer open or shut.
 */
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
_drawergestion();
return "";
}
/**
 * Toggles the drawer and finishes without starting anything, so the screen below this one in the
 * back stack is shown.
 */
public static String  _bnt_med_click() throws Exception{
_drawergestion();
mostCurrent._activity.Finish();
return "";
}
/**
 * The navigation handlers share one order: start the target activity, toggle the drawer, then
 * finish this activity, so back from the target does not return here.
 */
public static String  _btn_accueil_click() throws Exception{
Common.StartActivity(processBA,(Object)(main.getObject()));
_drawergestion();
mostCurrent._activity.Finish();
return "";
}
public static String  _btn_aide_click() throws Exception{
Common.StartActivity(processBA,(Object)(aide.getObject()));
_drawergestion();
mostCurrent._activity.Finish();
return "";
}
/**
 * Reads the entry both as a weight (double) and as an age (int, truncated, so "12.6" gives weight
 * 12.6 and age 12). It then picks the weight bands when weight alone is checked and the value is
 * at least 5, or the age bands when age alone is checked and the value is at least 2. Any other
 * case goes to _messgalu. Text that will not parse, such as an empty entry, throws
 * NumberFormatException, which the catch handles.
 */
public static String  _btn_alu_click() throws Exception{
String _comprime = "";
String _dose = "";
try {
_comprime = starter._loc._localize("Comprimé");
_poidspatient = (double)(Double.parseDouble(mostCurrent._edt_valeur.getText()));
_agepatient = (int) (Double.parseDouble(mostCurrent._edt_valeur.getText()));
if (mostCurrent._rb_poids.getChecked() && (double)(Double.parseDouble(mostCurrent._edt_valeur.getText()))>=5 && !mostCurrent._rb_age.getChecked()) { 
// Unchecks the sibling radio buttons before the result is shown.
_gestionradiobutton();
// The bands run from 5 to under 15, 15 to under 25, 25 to under 35, and 35 up, so every weight
// from 5 kg has a dose.
if (_poidspatient>=5 && _poidspatient<15) { 
// Example: 20 kg fails 5 to under 15, matches 15 to under 25, and gives "40/240 mg ".
_dose = "20/120 mg ";
 }else if(_poidspatient>=15 && _poidspatient<25) { 
_dose = "40/240 mg ";
 }else if(_poidspatient>=25 && _poidspatient<35) { 
_dose = "60/360 mg ";
 }else if(_poidspatient>=35) { 
_dose = "80/480 mg";
 }else {
// The enclosing test already requires at least 5, so this branch does not produce an empty dose
// here.
_dose = "";
 }
// Three styled spans, each closed with PopAll. A centered bold red size 20 heading holds the
// localized tablet word and the drug names, then comes the dose in bold red size 18, then the
// localized morning-and-evening and three-day text in bold black size 18.
mostCurrent._lbl_resultat.setText(BA.ObjectToCharSequence(mostCurrent._cs.Initialize().Bold().Size((int) (20)).Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Color(Colors.Red).Append(BA.ObjectToCharSequence(_comprime+"\nArtemether + Lumefantrine :\n")).PopAll().Bold().Size((int) (18)).Color(Colors.Red).Append(BA.ObjectToCharSequence(_dose+" ")).PopAll().Bold().Color(Colors.Black).Size((int) (18)).Append(BA.ObjectToCharSequence(starter._loc._localize("matin et soir")+"\n"+starter._loc._localize("pendant 3 jours"))).PopAll().getObject()));
 }else if (mostCurrent._rb_age.getChecked() && (double)(Double.parseDouble(mostCurrent._edt_valeur.getText()))>=2 && !mostCurrent._rb_poids.getChecked()) { 
_gestionradiobutton();
// The age is the truncated integer from above: 3.9 becomes 3, which falls in 2 to 3 and gives
// "20/120 mg", and 11 falls in the over-10 band with "80/480 mg ".
if (_agepatient>=2 && _agepatient<=3) { 
_dose = "20/120 mg";
 }else if(_agepatient>=4 && _agepatient<=6) { 
_dose = "40/240 mg ";
 }else if(_agepatient>=7 && _agepatient<=10) { 
_dose = "60/360 mg ";
 }else if(_agepatient>10) { 
_dose = "80/480 mg ";
 }else {
// The enclosing test requires a value of at least 2, and truncating such a value still gives at
// least 2, so this branch does not produce an empty dose here.
_dose = "";
 }
mostCurrent._lbl_resultat.setText(BA.ObjectToCharSequence(mostCurrent._cs.Initialize().Bold().Size((int) (20)).Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Color(Colors.Red).Append(BA.ObjectToCharSequence(_comprime+"\nArtemether + Lumefantrine :\n")).PopAll().Bold().Size((int) (18)).Color(Colors.Red).Append(BA.ObjectToCharSequence(_dose+" ")).PopAll().Bold().Color(Colors.Black).Size((int) (18)).Append(BA.ObjectToCharSequence(starter._loc._localize("matin et soir")+"\n"+starter._loc._localize("pendant 3 jours"))).PopAll().getObject()));
 }else {
// Reached when the radio state does not match either branch or the value is below its minimum, for
// example weight checked with 3.
_messgalu();
 }
 } 
       catch (Exception e38) {
			processBA.setLastException(e38);
Common.LogImpl("21572909",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
// On a parse failure the label is blanked and set to a white background, and the entry is reset to
// "0", so the next tap parses 0 instead of throwing again.
mostCurrent._lbl_resultat.setText(BA.ObjectToCharSequence(" "));
mostCurrent._lbl_resultat.setColor(Colors.ARGB(255,(int) (255),(int) (255),(int) (255)));
mostCurrent._edt_valeur.setText(BA.ObjectToCharSequence("0"));
 }
return "";
}
public static String  _btn_apropos_click() throws Exception{
Common.StartActivity(processBA,(Object)(apropos.getObject()));
_drawergestion();
mostCurrent._activity.Finish();
return "";
}
/**
 * Weight with IM and a positive value, or age with IM, selects banded doses. The result shows the
 * dose for day one and half of it for the following days. Below 4 kg, or with a negative age, no
 * band matches, and _artemeterdose keeps whatever value it last had, 0 at first. Example: 25 kg
 * falls in 21 to 35, giving 80 mg then a half of 40.
 */
public static String  _btn_artemether_click() throws Exception{
try {
if (mostCurrent._rb_poids.getChecked() && mostCurrent._rb_im.getChecked() && (double)(Double.parseDouble(mostCurrent._edt_valeur.getText()))>0) { 
_gestionradiobutton();
_poidspatient = (double)(Double.parseDouble(mostCurrent._edt_valeur.getText()));
// The bands run from 4 to under 10, 10 to under 21, 21 to 35, and over 35, so every weight from
// 4 kg gets its own dose.
if (_poidspatient>=4 && _poidspatient<10) { 
_artemeterdose = (int) (20);
 }else if(_poidspatient>=10 && _poidspatient<21) { 
_artemeterdose = (int) (40);
 }else if(_poidspatient>=21 && _poidspatient<=35) { 
_artemeterdose = (int) (80);
 }else if(_poidspatient>35) { 
_artemeterdose = (int) (160);
 }
mostCurrent._lbl_resultat.setText(BA.ObjectToCharSequence(mostCurrent._cs.Initialize().Bold().Color(Colors.Red).Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Size((int) (20)).Append(BA.ObjectToCharSequence("Artemether:\n")).PopAll().Color(Colors.Red).Bold().Size((int) (18)).Append(BA.ObjectToCharSequence(BA.NumberToString(_artemeterdose)+" mg ")).PopAll().Bold().Color(Colors.Black).Size((int) (18)).Append(BA.ObjectToCharSequence(starter._loc._localize("le 1er jour")+" ")).PopAll().Bold().Color(Colors.Red).Size((int) (16)).Append(BA.ObjectToCharSequence(starter._loc._localize(BA.NumberToString(((double)(_artemeterdose)/(double)2)))+" mg")).PopAll().Bold().Color(Colors.Black).Size((int) (18)).Append(BA.ObjectToCharSequence("\n"+starter._loc._localize("les jours suivants")+"\n"+starter._loc._localize("Donner CTA dès que possible"))).PopAll().getObject()));
 }else if (mostCurrent._rb_age.getChecked() && mostCurrent._rb_im.getChecked()) { 
_gestionradiobutton();
_agepatient = (int) (Double.parseDouble(mostCurrent._edt_valeur.getText()));
// Example: age 4 fails 0 to 1, matches 2 to 5, and gives 40 mg.
if (_agepatient>=0 && _agepatient<=1) { 
_artemeterdose = (int) (20);
 }else if(_agepatient>=2 && _agepatient<=5) { 
_artemeterdose = (int) (40);
 }else if(_agepatient>=6 && _agepatient<=15) { 
_artemeterdose = (int) (80);
 }else if(_agepatient>15) { 
_artemeterdose = (int) (160);
 }
mostCurrent._lbl_resultat.setText(BA.ObjectToCharSequence(mostCurrent._cs.Initialize().Bold().Color(Colors.Red).Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Size((int) (20)).Append(BA.ObjectToCharSequence("Artemether:\n")).PopAll().Color(Colors.Red).Bold().Size((int) (18)).Append(BA.ObjectToCharSequence(BA.NumberToString(_artemeterdose)+" mg ")).PopAll().Bold().Color(Colors.Black).Size((int) (16)).Append(BA.ObjectToCharSequence(starter._loc._localize("le 1er jour")+" ")).PopAll().Bold().Color(Colors.Red).Size((int) (18)).Append(BA.ObjectToCharSequence(starter._loc._localize(BA.NumberToString(((double)(_artemeterdose)/(double)2)))+" mg")).PopAll().Bold().Color(Colors.Black).Size((int) (18)).Append(BA.ObjectToCharSequence("\n"+starter._loc._localize("les jours suivants")+"\n"+starter._loc._localize("Donner CTA dès que possible"))).PopAll().getObject()));
 }else {
// The warning language is chosen by comparing _btn_effacer's current caption with three fixed
// captions. Any other caption shows no dialog, but the result is still cleared.
if (mostCurrent._btn_effacer.getText().equals("Effacer")) { 
Common.MsgboxAsync(BA.ObjectToCharSequence(" Utiliser le poids ou l'âge et choisir l'IM !"),BA.ObjectToCharSequence("Attention !"),processBA);
 }else if(mostCurrent._btn_effacer.getText().equals("Erase")) { 
Common.MsgboxAsync(BA.ObjectToCharSequence(" Use weight or age, and choose IM!"),BA.ObjectToCharSequence("Warning !"),processBA);
 }else if(mostCurrent._btn_effacer.getText().equals("Borrar")) { 
Common.MsgboxAsync(BA.ObjectToCharSequence("¡Usa peso o edad, y elige IM!"),BA.ObjectToCharSequence("Atencion !"),processBA);
 }
mostCurrent._lbl_resultat.setText(BA.ObjectToCharSequence(""));
 }
 } 
       catch (Exception e63) {
			processBA.setLastException(e63);
Common.LogImpl("21441838",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._lbl_resultat.setColor(Colors.ARGB(255,(int) (255),(int) (255),(int) (255)));
mostCurrent._lbl_resultat.setText(BA.ObjectToCharSequence(""));
mostCurrent._edt_valeur.setText(BA.ObjectToCharSequence("0"));
 }
return "";
}
/**
 * First works out the vial count from the entered value, then one of four route and weight
 * branches gives the volume as value times a factor: IV 0.3 under 20 and 0.24 from 20, IM 0.15
 * under 20 and 0.12 from 20. The volume is rounded to one decimal. Example: 30 with IV gives 0.24
 * × 30 = 7.2 ml and 2 vials; 10 with IM gives 1.5 ml and 1 vial.
 */
public static String  _btn_artesun_click() throws Exception{
int _paliersol = 0;
String _enflacon = "";
String _parinjection = "";
try {
// number of vials needed, by steps of 25
double _valeur = Double.parseDouble(mostCurrent._edt_valeur.getText());
// Zero and negative values also count as 1; values above 100 reach the last branch and give 0.
if (_valeur<=25) {
_paliersol = (int) (1);
 }else if (_valeur>25 && _valeur<=50) {
_paliersol = (int) (2);
 }else if (_valeur>50 && _valeur<=75) {
_paliersol = (int) (3);
 }else if (_valeur>75 && _valeur<=100) {
_paliersol = (int) (4);
 }else {
_paliersol = (int) (0);
 }
// Here the caption is compared with the localized form of "Effacer", not a fixed caption. When
// they differ, both label pieces are empty and only the vial count follows.
if (mostCurrent._btn_effacer.getText().equals(starter._loc._localize("Effacer"))) { 
_enflacon = starter._loc._localize("En flacon:");
_parinjection = starter._loc._localize("par injection");
 }else {
_enflacon = "";
_parinjection = "";
 }
// Each test parses the entry again; age selected, or no route, falls through to the warning
// branch.
if (mostCurrent._rb_poids.getChecked() && mostCurrent._rb_iv.getChecked() && (double)(Double.parseDouble(mostCurrent._edt_valeur.getText()))<20) { 
_gestionradiobutton();
_doseartesun = (double)((0.3*(double)(Double.parseDouble(mostCurrent._edt_valeur.getText()))));
mostCurrent._lbl_resultat.setText(BA.ObjectToCharSequence(mostCurrent._cs.Initialize().Bold().Size((int) (20)).Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Color(Colors.Red).Append(BA.ObjectToCharSequence("Artesunate :\n")).PopAll().Bold().Color(Colors.Red).Size((int) (18)).Append(BA.ObjectToCharSequence(BA.NumberToString(Common.Round2(_doseartesun,(int) (1)))+" ml ")).PopAll().Bold().Color(Colors.Black).Size((int) (18)).Append(BA.ObjectToCharSequence(": To, T12, T24 en IV\n"+_enflacon+" "+BA.NumberToString(_paliersol)+" "+_parinjection)).PopAll().getObject()));
 }else if (mostCurrent._rb_poids.getChecked() && mostCurrent._rb_iv.getChecked() && (double)(Double.parseDouble(mostCurrent._edt_valeur.getText()))>=20) { 
_gestionradiobutton();
_doseartesun = (double)((0.24*(double)(Double.parseDouble(mostCurrent._edt_valeur.getText()))));
mostCurrent._lbl_resultat.setText(BA.ObjectToCharSequence(mostCurrent._cs.Initialize().Bold().Size((int) (20)).Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Color(Colors.Red).Append(BA.ObjectToCharSequence("Artesunate :\n")).PopAll().Bold().Color(Colors.Red).Size((int) (18)).Append(BA.ObjectToCharSequence(BA.NumberToString(Common.Round2(_doseartesun,(int) (1)))+" ml ")).PopAll().Bold().Color(Colors.Black).Size((int) (18)).Append(BA.ObjectToCharSequence(": To, T12, T24 en IV\n"+_enflacon+" "+BA.NumberToString(_paliersol)+" "+_parinjection)).PopAll().getObject()));
 }else if (mostCurrent._rb_poids.getChecked() && mostCurrent._rb_im.getChecked() && (double)(Double.parseDouble(mostCurrent._edt_valeur.getText()))<20) { 
_gestionradiobutton();
_doseartesun = (double)((0.15*(double)(Double.parseDouble(mostCurrent._edt_valeur.getText()))));
mostCurrent._lbl_resultat.setText(BA.ObjectToCharSequence(mostCurrent._cs.Initialize().Bold().Size((int) (20)).Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Color(Colors.Red).Append(BA.ObjectToCharSequence("Artesunate :\n")).PopAll().Bold().Color(Colors.Red).Size((int) (18)).Append(BA.ObjectToCharSequence(BA.NumberToString(Common.Round2(_doseartesun,(int) (1)))+" ml ")).PopAll().Bold().Color(Colors.Black).Size((int) (18)).Append(BA.ObjectToCharSequence(": To, T12, T24 en IM\n"+_enflacon+" "+BA.NumberToString(_paliersol)+" "+_parinjection)).PopAll().getObject()));
 }else if (mostCurrent._rb_poids.getChecked() && mostCurrent._rb_im.getChecked() && (double)(Double.parseDouble(mostCurrent._edt_valeur.getText()))>=20) { 
_gestionradiobutton();
_doseartesun = (double)((0.12*(double)(Double.parseDouble(mostCurrent._edt_valeur.getText()))));
mostCurrent._lbl_resultat.setText(BA.ObjectToCharSequence(mostCurrent._cs.Initialize().Bold().Size((int) (20)).Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Color(Colors.Red).Append(BA.ObjectToCharSequence("Artesunate :\n")).PopAll().Bold().Color(Colors.Red).Size((int) (18)).Append(BA.ObjectToCharSequence(BA.NumberToString(Common.Round2(_doseartesun,(int) (1)))+" ml ")).PopAll().Bold().Color(Colors.Black).Size((int) (18)).Append(BA.ObjectToCharSequence(": To, T12, T24 en IM\n"+_enflacon+" "+BA.NumberToString(_paliersol)+" "+_parinjection)).PopAll().getObject()));
 }else {
if (mostCurrent._btn_effacer.getText().equals("Effacer")) { 
Common.MsgboxAsync(BA.ObjectToCharSequence(" Utiliser le poids et non l'âge et choisir une voie !"),BA.ObjectToCharSequence("Attention !"),processBA);
 }else if(mostCurrent._btn_effacer.getText().equals("Erase")) { 
Common.MsgboxAsync(BA.ObjectToCharSequence(" Use weight, not age, and choose a path!"),BA.ObjectToCharSequence("Warning !"),processBA);
 }else if(mostCurrent._btn_effacer.getText().equals("Borrar")) { 
Common.MsgboxAsync(BA.ObjectToCharSequence(" ¡Usa el peso, no la edad, y elige un camino!"),BA.ObjectToCharSequence("Atencin !"),processBA);
 }
mostCurrent._lbl_resultat.setText(BA.ObjectToCharSequence(" "));
mostCurrent._lbl_resultat.setColor(Colors.ARGB(255,(int) (255),(int) (255),(int) (255)));
 }
 } 
       catch (Exception e83) {
			// Unlike the other dose handlers, this catch leaves the entry as typed.
			processBA.setLastException(e83);
Common.LogImpl("21507400",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._lbl_resultat.setText(BA.ObjectToCharSequence(""));
mostCurrent._lbl_resultat.setColor(Colors.ARGB(255,(int) (255),(int) (255),(int) (255)));
 }
return "";
}
/**
 * Clears both the result and the entry and restores the white background.
 */
public static String  _btn_effacer_click() throws Exception{
mostCurrent._lbl_resultat.setText(BA.ObjectToCharSequence(""));
mostCurrent._edt_valeur.setText(BA.ObjectToCharSequence(""));
mostCurrent._lbl_resultat.setColor(Colors.ARGB(255,(int) (255),(int) (255),(int) (255)));
return "";
}
/**
 * Starts the Intent held in starter._intent1 rather than an activity class.
 */
public static String  _btn_eva_click() throws Exception{
Common.StartActivity(processBA,(Object)(starter._intent1.getObject()));
_drawergestion();
mostCurrent._activity.Finish();
return "";
}
/**
 * Icon twin of _btn_accueil_click. The _btn_ico_* handlers below mirror their text counterparts in
 * the same start, toggle and finish order.
 */
public static String  _btn_ico_acc_click() throws Exception{
Common.StartActivity(processBA,(Object)(main.getObject()));
_drawergestion();
mostCurrent._activity.Finish();
return "";
}
public static String  _btn_ico_aide_click() throws Exception{
Common.StartActivity(processBA,(Object)(aide.getObject()));
_drawergestion();
mostCurrent._activity.Finish();
return "";
}
public static String  _btn_ico_apropos_click() throws Exception{
Common.StartActivity(processBA,(Object)(apropos.getObject()));
_drawergestion();
mostCurrent._activity.Finish();
return "";
}
public static String  _btn_ico_eva_click() throws Exception{
Common.StartActivity(processBA,(Object)(starter._intent1.getObject()));
_drawergestion();
mostCurrent._activity.Finish();
return "";
}
public static String  _btn_ico_med_click() throws Exception{
_drawergestion();
mostCurrent._activity.Finish();
return "";
}
public static String  _btn_ico_privacy_click() throws Exception{
Common.StartActivity(processBA,(Object)(privacy.getObject()));
_drawergestion();
mostCurrent._activity.Finish();
return "";
}
public static String  _btn_ico_solut_click() throws Exception{
Common.StartActivity(processBA,(Object)(pagesolute.getObject()));
_drawergestion();
mostCurrent._activity.Finish();
return "";
}
public static String  _btn_privacy_click() throws Exception{
Common.StartActivity(processBA,(Object)(privacy.getObject()));
_drawergestion();
mostCurrent._activity.Finish();
return "";
}
/**
 * The dose is weight × 15 mg, truncated to int. Up to 600 it is shown as is; any higher value
 * shows a fixed 600 mg. Examples: 30 kg gives 450 mg, 12.3 kg gives 184.5, truncated to 184, and
 * 50 kg gives 750, shown as 600. The IV branch also shows a glucose volume; the IM branch does not
 * call _gestionradiobutton.
 */
public static String  _btn_quinine_click() throws Exception{
try {
if (mostCurrent._rb_poids.getChecked() && mostCurrent._rb_iv.getChecked() && (double)(Double.parseDouble(mostCurrent._edt_valeur.getText()))>0) { 
_poidspatient = (double)(Double.parseDouble(mostCurrent._edt_valeur.getText()));
_gestionradiobutton();
_dosequinine = (int) (_poidspatient*15);
if (_dosequinine<=600) { 
// The glucose volume is 10 × weight ml, so 30 kg gives 300 ml; above the cap it is fixed at 500
// ml.
mostCurrent._lbl_resultat.setText(BA.ObjectToCharSequence(mostCurrent._cs.Initialize().Bold().Color(Colors.Red).Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Size((int) (20)).Append(BA.ObjectToCharSequence(starter._loc._localize("Quinine:"))).PopAll().Color(Colors.Red).Bold().Size((int) (18)).Append(BA.ObjectToCharSequence("\n"+BA.NumberToString(_dosequinine)+" mg ")).PopAll().Bold().Color(Colors.Black).Size((int) (18)).Append(BA.ObjectToCharSequence(starter._loc._localize("toutes les 12 heures")+"\n"+starter._loc._localize("dans")+" "+BA.NumberToString((10*_poidspatient))+" "+starter._loc._localize("ml de Glucosé"))).PopAll().getObject()));
 }else if (_dosequinine>600) { 
mostCurrent._lbl_resultat.setText(BA.ObjectToCharSequence(mostCurrent._cs.Initialize().Bold().Color(Colors.Red).Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Size((int) (20)).Append(BA.ObjectToCharSequence(starter._loc._localize("Quinine:\n"))).PopAll().Bold().Color(Colors.Red).Size((int) (18)).Append(BA.ObjectToCharSequence(starter._loc._localize("600 mg "))).PopAll().Bold().Color(Colors.Black).Size((int) (18)).Append(BA.ObjectToCharSequence(starter._loc._localize("toutes les 12 heures")+"\n"+starter._loc._localize("dans")+" 500 "+starter._loc._localize("ml de Glucosé"))).PopAll().getObject()));
 }
 }else if (mostCurrent._rb_poids.getChecked() && mostCurrent._rb_im.getChecked() && (double)(Double.parseDouble(mostCurrent._edt_valeur.getText()))>0) { 
_poidspatient = (double)(Double.parseDouble(mostCurrent._edt_valeur.getText()));
_dosequinine = (int) (_poidspatient*15);
if (_dosequinine<=600) { 
mostCurrent._lbl_resultat.setText(BA.ObjectToCharSequence(mostCurrent._cs.Initialize().Bold().Color(Colors.Red).Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Size((int) (20)).Append(BA.ObjectToCharSequence(starter._loc._localize("Quinine:"))).PopAll().Color(Colors.Red).Bold().Size((int) (18)).Append(BA.ObjectToCharSequence("\n"+BA.NumberToString(_dosequinine)+" mg ")).PopAll().Bold().Color(Colors.Black).Size((int) (18)).Append(BA.ObjectToCharSequence(starter._loc._localize("toutes les 12 H en IM")+"\n"+starter._loc._localize("Donner CTA dès que possible"))).PopAll().getObject()));
 }else if (_dosequinine>600) { 
mostCurrent._lbl_resultat.setText(BA.ObjectToCharSequence(mostCurrent._cs.Initialize().Bold().Color(Colors.Red).Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Size((int) (20)).Append(BA.ObjectToCharSequence(starter._loc._localize("Quinine:\n"))).PopAll().Bold().Color(Colors.Red).Size((int) (18)).Append(BA.ObjectToCharSequence(starter._loc._localize("600 mg "))).PopAll().Bold().Color(Colors.Black).Size((int) (18)).Append(BA.ObjectToCharSequence(starter._loc._localize("toutes les 12 H en IM")+"\n"+starter._loc._localize("Donner CTA dès que possible"))).PopAll().getObject()));
 }
 }else {
// Reached with age selected or with a value of 0 or less; the dialog language follows the same
// caption test as the other handlers.
if (mostCurrent._btn_effacer.getText().equals("Effacer")) { 
Common.MsgboxAsync(BA.ObjectToCharSequence("Utiliser le poids et non l'âge !"),BA.ObjectToCharSequence("Attention !"),processBA);
 }else if(mostCurrent._btn_effacer.getText().equals("Erase")) { 
Common.MsgboxAsync(BA.ObjectToCharSequence(" Use weight, not age!"),BA.ObjectToCharSequence("Warning !"),processBA);
 }else if(mostCurrent._btn_effacer.getText().equals("Borrar")) { 
Common.MsgboxAsync(BA.ObjectToCharSequence(" ¡Usa peso, no edad!"),BA.ObjectToCharSequence("Atencion !"),processBA);
 }
mostCurrent._lbl_resultat.setColor(Colors.ARGB(255,(int) (255),(int) (255),(int) (255)));
mostCurrent._lbl_resultat.setText(BA.ObjectToCharSequence(""));
 }
 } 
       catch (Exception e75) {
			processBA.setLastException(e75);
Common.LogImpl("21376300",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._lbl_resultat.setColor(Colors.ARGB(255,(int) (255),(int) (255),(int) (255)));
mostCurrent._lbl_resultat.setText(BA.ObjectToCharSequence(""));
mostCurrent._edt_valeur.setText(BA.ObjectToCharSequence("0"));
 }
return "";
}
public static String  _btn_solut_click() throws Exception{
Common.StartActivity(processBA,(Object)(pagesolute.getObject()));
_drawergestion();
mostCurrent._activity.Finish();
return "";
}
/**
 * This is a toggle, not a close: it inverts the drawer's left-open state, so a call made while the
 * drawer is shut opens it.
 */
public static String  _drawergestion() throws Exception{
mostCurrent._drawer._setleftopen(Common.Not(mostCurrent._drawer._getleftopen()));
return "";
}
/**
 * Works in one direction only: IV checked clears IM, and weight checked clears age. An IM or age
 * selection is never cleared here.
 */
public static String  _gestionradiobutton() throws Exception{
if (mostCurrent._rb_iv.getChecked()) { 
mostCurrent._rb_im.setChecked(false);
 }
if (mostCurrent._rb_poids.getChecked()) { 
mostCurrent._rb_age.setChecked(false);
 }
return "";
}
/**
 * Handler of the globals event that afterFirstLayout raises before create. It gives each view
 * field a new wrapper, zeroes the static patient values, and makes a new CSBuilder.
 */
public static String  _globals() throws Exception{
mostCurrent._drawer = new b4xdrawer();
mostCurrent._toolbarhelper = new ACActionBar();
mostCurrent._actoolbarlight1 = new ACToolbarLightWrapper();
mostCurrent._rb_poids = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rb_age = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._btn_effacer = new ButtonWrapper();
mostCurrent._rb_im = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rb_iv = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._lbl_resultat = new LabelWrapper();
mostCurrent._btn_alu = new ButtonWrapper();
mostCurrent._btn_artesun = new ButtonWrapper();
mostCurrent._btn_artemether = new ButtonWrapper();
mostCurrent._btn_quinine = new ButtonWrapper();
mostCurrent._edt_valeur = new EditTextWrapper();
mostCurrent._pnl_poidsage = new PanelWrapper();
mostCurrent._pnl_im_iv = new PanelWrapper();
_poidspatient = 0;
_agepatient = 0;
_artemeterdose = 0;
_dosequinine = 0;
_doseartesun = 0;
mostCurrent._cs = new CSBuilder();
return "";
}
/**
 * Called from _btn_alu_click when neither dose branch applies. The two checks are independent, so
 * each may show its dialog, and the label is always blanked with a white background. The parses
 * here are not guarded, so a failure goes to the caller's catch.
 */
public static String  _messgalu() throws Exception{
_poidspatient = (double)(Double.parseDouble(mostCurrent._edt_valeur.getText()));
_agepatient = (int) (Double.parseDouble(mostCurrent._edt_valeur.getText()));
if (mostCurrent._rb_poids.getChecked() && _poidspatient<5 && !mostCurrent._rb_age.getChecked()) { 
if (mostCurrent._btn_effacer.getText().equals("Effacer")) { 
Common.MsgboxAsync(BA.ObjectToCharSequence(" Le poids doit être superieur ou égal 6 Kg !"),BA.ObjectToCharSequence("Attention !"),processBA);
 }else if(mostCurrent._btn_effacer.getText().equals("Erase")) { 
Common.MsgboxAsync(BA.ObjectToCharSequence(" The weight must be 6 Kg or equal!"),BA.ObjectToCharSequence("Warning !"),processBA);
 }else if(mostCurrent._btn_effacer.getText().equals("Borrar")) { 
Common.MsgboxAsync(BA.ObjectToCharSequence(" ¡El peso debe ser de 6 Kg o igual!"),BA.ObjectToCharSequence("¡Cuidado!"),processBA);
 }
 }
// Re-parses the entry instead of using _agepatient, so a fractional value such as 1.5 is compared
// as 1.5.
if (mostCurrent._rb_age.getChecked() && (double)(Double.parseDouble(mostCurrent._edt_valeur.getText()))<2 && !mostCurrent._rb_poids.getChecked()) { 
if (mostCurrent._btn_effacer.getText().equals("Effacer")) { 
Common.MsgboxAsync(BA.ObjectToCharSequence("L'âge doit être superieur ou égal 2 mois !"),BA.ObjectToCharSequence("Attention !"),processBA);
 }else if(mostCurrent._btn_effacer.getText().equals("Erase")) { 
Common.MsgboxAsync(BA.ObjectToCharSequence(" The age must be 2 months or more!"),BA.ObjectToCharSequence("Warning !"),processBA);
 }else if(mostCurrent._btn_effacer.getText().equals("Borrar")) { 
Common.MsgboxAsync(BA.ObjectToCharSequence(" ¡La edad debe ser mayor o igual a 2 meses!"),BA.ObjectToCharSequence("¡Cuidado!"),processBA);
 }
 }
mostCurrent._lbl_resultat.setText(BA.ObjectToCharSequence(" "));
mostCurrent._lbl_resultat.setColor(Colors.ARGB(255,(int) (255),(int) (255),(int) (255)));
return "";
}
public static String  _process_globals() throws Exception{
return "";
}

/**
 * Posted by onResume. When it runs, it does nothing unless the activity it holds is still the
 * current one, then clears the paused flag and raises activity_resume. The weak reference keeps a
 * queued message from holding the activity in memory.
 */
private static class ResumeMessage implements Runnable {
    private final WeakReference<Activity> activity;
    public ResumeMessage(Activity activity) {
        this.activity = new WeakReference<Activity>(activity);
    }
    public void run() {
        medicaments current = mostCurrent;
        if (current == null || current != activity.get())
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (medicaments) Resume **");
        if (current != mostCurrent)
            return;
        processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
    }
}
/**
 * Collects menu items for onCreateOptionsMenu, creating the list on first use.
 */
@Override
public void addMenuItem(B4AMenuItem item) {
    if (menuItems == null)
        menuItems = new ArrayList<B4AMenuItem>();
    menuItems.add(item);
}
/**
 * Enables the action bar home button only when an activity_actionbarhomeclick handler exists. A
 * hook that returns true replaces the normal build. Otherwise each collected item is added with
 * its icon, shown in the bar if room when requested, and tied to a listener that raises
 * "<eventname>_click".
 */
@Override
public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
    return true;
    if (menuItems == null)
        return false;
    for (final B4AMenuItem bmi : menuItems) {
        MenuItem mi = menu.add(bmi.title);
        if (bmi.drawable != null)
            mi.setIcon(bmi.drawable);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            try {
                if (bmi.addToBar) {
                    MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The event name is lowercased before "_click" is appended in the listener.
        mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
    }
        
    return true;
}   
 /**
  * The home item raises activity_actionbarhomeclick and is consumed; any other item goes to the
  * superclass.
  */
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
}
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the stored event name plus "_click", passing the item title, and always reports the
	 * click as handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * The class object passed where this screen is the target, as in the drawer initialization in
     * _activity_create.
     */
    public static Class<?> getObject() {
		return medicaments.class;
	}
    /**
     * Returns true when the key is consumed and null when it is not, which sends onKeyDown to the
     * superclass. On API 18 and above, back is consumed at once and activity_keypress runs later
     * through the handler; other keys run it directly.
     */
    private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return null;
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null result counts as consumed, like true.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (onKeyDownHandler(keyCode, event) != null)
            return true;
        else
		    return super.onKeyDown(keyCode, event);
	}
    /**
     * Same contract as onKeyDownHandler, but activity_keyup is always raised at once and a false
     * result is simply passed on.
     */
    private Boolean onKeyUpHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
        return null;
    }
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (onKeyUpHandler(keyCode, event) != null)
            return true;
        else
            return super.onKeyUp(keyCode, event);
	}

	/**
	 * Stores the new intent so later getIntent calls see it and not the one that started the
	 * activity.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Returns early if creation never finished (_activity is null) or a newer instance is current.
     * Otherwise it dismisses open message boxes, raises activity_pause with isFinishing as the
     * user-closed flag, and then releases mostCurrent unless dontPause is set.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (medicaments) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (medicaments) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an activity that is not finishing is remembered, so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Forgets the remembered instance, so a later onCreate has nothing to finish.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current again. On a return to the screen, activity_resume is raised
     * later through ResumeMessage; on first creation, afterFirstLayout raises it.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Passes the result to processBA first, then runs the hook with only the request and result
     * codes; the data intent goes only to processBA.
     */
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals event, which _globals handles.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per permission, paired with whether it was
     * granted. grantResults is read at each permissions index, so it must be at least as long as
     * permissions.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Calls the static initializeProcessGlobals of the package's main class by reflection. Any
 * failure, including a missing class or method, is rethrown as RuntimeException, which stops
 * afterFirstLayout before any event is raised.
 */
public static void initializeProcessGlobals() {
		try {
		    Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
}
}
