/*
 * Plays one live camera stream picked by the index in worldlist's _z, and lets the user switch
 * orientation, capture a still frame into a zoomable panel, or move to the duzenle screen.
 * onCreate builds the process-wide BA only once and installs a BALayout. WaitForLayout then polls
 * until that layout has a size, and afterFirstLayout creates the per-instance BA, runs the globals
 * and raises activity_create and activity_resume. The static subs below get those events by name
 * and reach every view through the shared mostCurrent field, so they depend on afterFirstLayout
 * having run. The Back key travels from onKeyDown through HandleKeyDelayed to _activity_keypress,
 * which may show an interstitial ad before returning to the list screen.
 */
package telrovan.uygulama.sivassehirkamera;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Android lifecycle callbacks are turned into named events on processBA, and the static field
 * mostCurrent lets the static event subs reach this instance's views.
 */
public class worldvid extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause (unless dontPause), so it points at the
	 * instance on screen; every static sub below dereferences it.
	 */
	public static worldvid mostCurrent;
	/**
	 * Reset to false by each onCreate and set once WaitForLayout has handed control to
	 * afterFirstLayout, so later polls stop.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised, and is passed to
	 * that event as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by all instances. It is created only when null in onCreate, so it survives when the
	 * activity is recreated.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA that is still null until afterFirstLayout. onResume checks it for null to
	 * tell a first creation from a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem. If it is null, onCreateOptionsMenu shows no menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Read in onCreate to set the window fullscreen flag, together with includeTitle, which
	 * removes the title bar.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing. If another instance is created,
     * onCreate finishes this one so that only one stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and leaves the BA
     * marked as not paused.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress sub exists; null means it has not been looked up yet.
     * onKeyUpSubExist does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
     
	public static Class<?> getObject() {
		return worldvid.class;
	}
	/**
	 * Posted by onResume so that activity_resume runs after the current lifecycle callback
	 * returns. The weak reference does not keep a finished activity alive while the message waits.
	 */
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			// If another instance became current, or this one was paused, before the message ran,
			// no resume event is raised.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (worldvid) Resume **");
            if (mostCurrent != null)
			    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
		}
	}
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Runs only in the first onCreate of the process. It binds the BA to the application
        // context and records the screen density as the device scale, e.g. a density of 2.0 is
        // passed straight to BALayout.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "telrovan.uygulama.sivassehirkamera", "telrovan.uygulama.sivassehirkamera.worldvid");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
             
        }
        else if (previousOne != null) {
			// The process already exists here, so an older instance still held in previousOne is
			// finished before this one takes over.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (worldvid).");
				p.finish();
			}
		}
        // The BA counts as paused until afterFirstLayout raises the resume event.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// The title feature must be requested before setContentView, because Android rejects
		// requestFeature once content has been added.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Clears the old instance's BA reference, so nothing reaches it before afterFirstLayout
        // installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is started here, 5 ms later, only when the starter helper returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Reposts itself every 5 ms until the layout has been measured, then runs afterFirstLayout on
	 * the current instance once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
			// A width of 0 means the view has not been measured yet. For example, if measuring
			// takes three polls, afterFirstLayout runs about 15 ms after the first post.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured pixel size into the layout params, so later layout loading sees
			// fixed dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance BA and activity wrapper, then raises events in a fixed order:
	 * globals first, because _globals creates the view wrappers that _activity_create uses, then
	 * activity_create, then activity_resume.
	 */
	private void afterFirstLayout() {
        // A poll may fire after a newer instance has replaced this one; a stale instance does
        // nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "telrovan.uygulama.sivassehirkamera", "telrovan.uygulama.sivassehirkamera.worldvid");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the shared view id counter at 0 for this instance's views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode only: SHELL is raised on the first creation and CREATE on every creation,
        // carrying the BAs, wrapper and density, then the activity wrapper is re-initialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "telrovan.uygulama.sivassehirkamera.worldvid", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals are set up before the activity globals, matching the order in which they
        // are scoped.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (worldvid) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared right after the event, so every later creation in this process reports false.
		isFirst = false;
		// If mostCurrent changed while activity_create ran, this instance skips the resume step.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (worldvid) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, the options menu is invalidated through reflection so that menu
        // items added during create are shown.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Items gathered here are turned into real menu entries when onCreateOptionsMenu runs.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists. Reflection errors are printed and otherwise ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } 
        // A hook returning true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // Each entry gets a listener whose event name is lowercased with BA.cul; a click
            // raises "<name>_click".
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the home button is handled here; other items go to the framework, and the per-item
    // listeners handle their own clicks.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook runs and the menu is always shown, whatever the hook returns.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * activity_windowfocuschanged is raised, with the new focus state, only when that sub exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's click event with the item title as the sender and consumes the click.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
	    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
		
	}
	/**
	 * Runs the keypress event for key code kc when posted, or directly through runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key, and a false result for Back finishes the
			// activity. Here _activity_keypress returns True for Back and False for any other key,
			// so other keys pass on to the framework.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
    public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent calls return the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause before afterFirstLayout (no wrapper yet), or on a stale instance, raises no
        // events.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (worldvid) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (worldvid) Pause event (activity is not paused). **");
        // activity_pause gets UserClosed set to isFinishing, i.e. true when the activity is
        // closing rather than just going to the background.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // Only an instance that is not finishing is remembered, so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<Activity>(this);
        }
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
    public void onDestroy() {
        super.onDestroy();
		// A destroyed instance no longer needs finishing, so the link is dropped.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
	@Override 
	public void onResume() {
		super.onResume();
        // Becomes current at once, before the resume event runs.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Skipped on first creation, where afterFirstLayout raises activity_resume itself.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
          android.content.Intent data) {
        // The BA gets the full result, including the data intent; the hook receives only the two
        // codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }
    /**
     * Raising "globals" runs _globals, which replaces every view wrapper with a new, unbound one.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // One activity_permissionresult event is raised per permission, in array order.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            // The event data is the permission name and whether it was granted, e.g. a granted
            // permission gives [name, true].
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    // Process globals are initialized through the main module.
    public static void initializeProcessGlobals() {
        try {
            // Looks up the class "<package>.main" by name and calls its initializer. Any failure
            // is rethrown unchecked, which stops creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Internal files directory, set in _activity_create. sivas.jpg and sivas1.jpg live here.
 */
public static String _dir = "";
/**
 * Set once per creation by comparing layout width and height. Back checks it to decide between
 * turning the screen and leaving.
 */
public static String _yon = "";
/**
 * Loaded from the layout. It hosts the video view, which is added in code to fill it.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.phone.Phone _p = null;
public telrovan.uygulama.sivassehirkamera.zoomimageview _zoomimageview1 = null;
/**
 * Its cache size is set to 0 in _activity_create. It shows the captured frame in _panel2.
 */
public telrovan.uygulama.sivassehirkamera.simplemediamanager _mediamanager = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
/**
 * Interstitial ad. It is initialized and starts loading only in _vv_prepared; its closed event is
 * _tm_adclosed.
 */
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _tm = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button7 = null;
public telrovan.uygulama.sivassehirkamera.b4xloadingindicator _b4xloadingindicator1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
/**
 * Created in code, not from the layout. Its "vv" prefix routes the player events to _vv_prepared
 * and _vv_error.
 */
public com.ralvevo.texturevideoviewwrapper.TextureVideoViewWrapper _vv = null;
/**
 * Holds the last captured video frame before it is written to sivas.jpg.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap1 = null;
public b4a.example.dateutils _dateutils = null;
public telrovan.uygulama.sivassehirkamera.main _main = null;
public telrovan.uygulama.sivassehirkamera.starter _starter = null;
public telrovan.uygulama.sivassehirkamera.bilgi _bilgi = null;
public telrovan.uygulama.sivassehirkamera.sehirvideo _sehirvideo = null;
public telrovan.uygulama.sivassehirkamera.duzenle _duzenle = null;
public telrovan.uygulama.sivassehirkamera.ilcevideo _ilcevideo = null;
public telrovan.uygulama.sivassehirkamera.sehirkameralari _sehirkameralari = null;
public telrovan.uygulama.sivassehirkamera.mjvideo _mjvideo = null;
/**
 * Supplies _z, the selected camera index as a string, and the activity class that Back and errors
 * return to.
 */
public telrovan.uygulama.sivassehirkamera.worldlist _worldlist = null;
public telrovan.uygulama.sivassehirkamera.xmlrss _xmlrss = null;
public telrovan.uygulama.sivassehirkamera.xmlrss1 _xmlrss1 = null;
public telrovan.uygulama.sivassehirkamera.yakinlastir _yakinlastir = null;
public telrovan.uygulama.sivassehirkamera.haberliste _haberliste = null;
public telrovan.uygulama.sivassehirkamera.sporlist _sporlist = null;
public telrovan.uygulama.sivassehirkamera.sehirharita _sehirharita = null;
public telrovan.uygulama.sivassehirkamera.gazeteweb _gazeteweb = null;
public telrovan.uygulama.sivassehirkamera.ilce _ilce = null;
public telrovan.uygulama.sivassehirkamera.ilcelerliste _ilcelerliste = null;
public telrovan.uygulama.sivassehirkamera.radar _radar = null;
public telrovan.uygulama.sivassehirkamera.sehirliste _sehirliste = null;
public telrovan.uygulama.sivassehirkamera.haritaliste _haritaliste = null;
public telrovan.uygulama.sivassehirkamera.gazeteler _gazeteler = null;
public telrovan.uygulama.sivassehirkamera.gundogumu _gundogumu = null;
public telrovan.uygulama.sivassehirkamera.harita _harita = null;
public telrovan.uygulama.sivassehirkamera.mesafe _mesafe = null;
public telrovan.uygulama.sivassehirkamera.mesafekonum _mesafekonum = null;
public telrovan.uygulama.sivassehirkamera.mesafeliste _mesafeliste = null;
public telrovan.uygulama.sivassehirkamera.httputils2service _httputils2service = null;
public telrovan.uygulama.sivassehirkamera.b4xcollections _b4xcollections = null;
public telrovan.uygulama.sivassehirkamera.xuiviewsutils _xuiviewsutils = null;
/**
 * Binds the layout's views to the wrappers from _globals, removes frames saved earlier, prepares
 * the media manager and zoom view, sets the start state (only button2 and label1 shown), then
 * embeds the player and starts the chosen stream.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// LoadLayout must come before any view access below, because _globals left the wrappers unbound.
mostCurrent._activity.LoadLayout("worldvid",mostCurrent.activityBA);
_dir = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
// Both saved frames are removed on each creation, so a new camera view never shows an old capture.
anywheresoftware.b4a.keywords.Common.File.Delete(_dir,"sivas1.jpg");
anywheresoftware.b4a.keywords.Common.File.Delete(_dir,"sivas.jpg");
mostCurrent._mediamanager._initialize(mostCurrent.activityBA);
mostCurrent._mediamanager._maxmediacachesize = (int) (0);
mostCurrent._zoomimageview1._initialize(mostCurrent.activityBA,getObject(),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null));
 // "lant" = landscape, "pord" = portrait
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width>anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height) { 
// For example, layout values of 1280x720 give "lant". Equal sizes give "pord", because the test is
// strictly greater than.
_yon = "lant";
 }else {
_yon = "pord";
 };
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button7.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._vv.Initialize(mostCurrent.activityBA,"vv");
// panel1's size is read after LoadLayout, so the player fills the panel's laid-out area from 0,0.
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._vv.getObject()),(int) (0),(int) (0),mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
mostCurrent._panel1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Without the built-in controller, the buttons and the Back key are the only playback controls.
mostCurrent._vv.setMediaControllerEnabled(anywheresoftware.b4a.keywords.Common.False);
 // Plays the camera stream chosen in worldlist (index in z)
if (mostCurrent._worldlist._z.equals(BA.NumberToString(0))) { 
// Each branch compares _z with the index as a string ("0" to "24"), loads one stream, starts
// playing and sets label2's caption. label2 stays hidden until _vv_prepared. A _z outside the
// range matches no branch, so nothing is loaded.
mostCurrent._vv.LoadVideo("http","");
mostCurrent._vv.Play();
mostCurrent._label2.setText(BA.ObjectToCharSequence("Katar Doha "));
 }else 
{ if (mostCurrent._worldlist._z.equals(BA.NumberToString(1))) { 
mostCurrent._vv.LoadVideo("http","http://203.0.113.10/mjpg/video.mjpg");
mostCurrent._vv.Play();
mostCurrent._label2.setText(BA.ObjectToCharSequence("İspanya Nou Barris  "));
 }else 
{ if (mostCurrent._worldlist._z.equals(BA.NumberToString(2))) { 
mostCurrent._vv.LoadVideo("http","https://hoktastream1.webcamera.pl/wentzl_cam_be5c6c/wentzl_cam_be5c6c.stream/chunks.m3u8");
mostCurrent._vv.Play();
mostCurrent._label2.setText(BA.ObjectToCharSequence("Poland Krakow"));
 }else 
{ if (mostCurrent._worldlist._z.equals(BA.NumberToString(3))) { 
mostCurrent._vv.LoadVideo("http","https://stream1.vossaskyen.no/bt/Nygardstangen.stream/playlist.m3u8");
mostCurrent._vv.Play();
mostCurrent._label2.setText(BA.ObjectToCharSequence("Norveç Bergen"));
 }else 
{ if (mostCurrent._worldlist._z.equals(BA.NumberToString(4))) { 
mostCurrent._vv.LoadVideo("http","https://5ed7b8fd7bf40.streamlock.net:444/northbeachplantation/northbeach/playlist.m3u8");
mostCurrent._vv.Play();
mostCurrent._label2.setText(BA.ObjectToCharSequence("United States North Beach "));
 }else 
{ if (mostCurrent._worldlist._z.equals(BA.NumberToString(5))) { 
mostCurrent._vv.LoadVideo("http","https://5ddd47d64e730.streamlock.net:444/westland/westland.stream/playlist.m3u8");
mostCurrent._vv.Play();
mostCurrent._label2.setText(BA.ObjectToCharSequence("California Santa Monica "));
 }else 
{ if (mostCurrent._worldlist._z.equals(BA.NumberToString(6))) { 
mostCurrent._vv.LoadVideo("http","http://streaming.novazion.com/VilleBethune/webcam.stream/playlist.m3u8");
mostCurrent._vv.Play();
mostCurrent._label2.setText(BA.ObjectToCharSequence("Fransa "));
 }else 
{ if (mostCurrent._worldlist._z.equals(BA.NumberToString(7))) { 
mostCurrent._vv.LoadVideo("http","http://edge30.fms.stream24.net/osltv4/_definst_/mp4:boltenhagen.stream/playlist.m3u8");
mostCurrent._vv.Play();
mostCurrent._label2.setText(BA.ObjectToCharSequence("Almanya"));
 }else 
{ if (mostCurrent._worldlist._z.equals(BA.NumberToString(8))) { 
mostCurrent._vv.LoadVideo("http","https://cams.cdn-surfline.com/cdn-au/au-deewhy/playlist.m3u8");
mostCurrent._vv.Play();
mostCurrent._label2.setText(BA.ObjectToCharSequence("Avustralya"));
 }else 
{ if (mostCurrent._worldlist._z.equals(BA.NumberToString(9))) { 
mostCurrent._vv.LoadVideo("http","http://stream.brucity.be/BXLCAM/CAM-DeBrouckere.stream/playlist.m3u8");
mostCurrent._vv.Play();
mostCurrent._label2.setText(BA.ObjectToCharSequence("Belçika"));
 }else 
{ if (mostCurrent._worldlist._z.equals(BA.NumberToString(10))) { 
mostCurrent._vv.LoadVideo("http","https://cams.cdn-surfline.com/cdn-int/uk-croyde/playlist.m3u8");
mostCurrent._vv.Play();
mostCurrent._label2.setText(BA.ObjectToCharSequence("İngiltere"));
 }else 
{ if (mostCurrent._worldlist._z.equals(BA.NumberToString(11))) { 
mostCurrent._vv.LoadVideo("http","https://5ed7b8fd7bf40.streamlock.net:444/breakerssailfishcam/breakersmyrcam1/playlist.m3u8");
mostCurrent._vv.Play();
mostCurrent._label2.setText(BA.ObjectToCharSequence("Florida Palm Beach"));
 }else 
{ if (mostCurrent._worldlist._z.equals(BA.NumberToString(12))) { 
mostCurrent._vv.LoadVideo("http","https://wstream.comanet.cz:1943/live/Spindl-Chata2.stream_720p/playlist.m3u8");
mostCurrent._vv.Play();
mostCurrent._label2.setText(BA.ObjectToCharSequence("Çek Cumhuriyeti Hotel Erlebachova"));
 }else 
{ if (mostCurrent._worldlist._z.equals(BA.NumberToString(13))) { 
mostCurrent._vv.LoadVideo("http","https://video01.tanet.cz/marianske_lazne_belveder_01/marianske_lazne_belveder_01.m3u8");
mostCurrent._vv.Play();
mostCurrent._label2.setText(BA.ObjectToCharSequence("Çek Cumhuriyeti Belvedere"));
 }else 
{ if (mostCurrent._worldlist._z.equals(BA.NumberToString(14))) { 
mostCurrent._vv.LoadVideo("http","https://56cf3370d8dd3.streamlock.net:1935/live/stpete.stream/playlist.m3u8");
mostCurrent._vv.Play();
mostCurrent._label2.setText(BA.ObjectToCharSequence("Spete"));
 }else 
{ if (mostCurrent._worldlist._z.equals(BA.NumberToString(15))) { 
mostCurrent._vv.LoadVideo("http","http://203.0.113.11:8080/hls/18673/3326e83310ca67b77764/playlist.m3u8");
mostCurrent._vv.Play();
mostCurrent._label2.setText(BA.ObjectToCharSequence("Rusya Angarsk"));
 }else 
{ if (mostCurrent._worldlist._z.equals(BA.NumberToString(16))) { 
mostCurrent._vv.LoadVideo("http","https://cameras.inetcom.ru/hls/camera12_2.m3u8");
mostCurrent._vv.Play();
mostCurrent._label2.setText(BA.ObjectToCharSequence("Moskova"));
 }else 
{ if (mostCurrent._worldlist._z.equals(BA.NumberToString(17))) { 
mostCurrent._vv.LoadVideo("http","https://videos-3.earthcam.com/fecnetwork/nabtrcam1.flv/playlist.m3u8");
mostCurrent._vv.Play();
mostCurrent._label2.setText(BA.ObjectToCharSequence("Maryland (USA) Akvaryum"));
 }else 
{ if (mostCurrent._worldlist._z.equals(BA.NumberToString(18))) { 
mostCurrent._vv.LoadVideo("http","https://5ee71ff03d9d1.streamlock.net:4444/EPGD/pps3.stream/playlist.m3u8");
mostCurrent._vv.Play();
mostCurrent._label2.setText(BA.ObjectToCharSequence("Polonya Airport"));
 }else 
{ if (mostCurrent._worldlist._z.equals(BA.NumberToString(19))) { 
mostCurrent._vv.LoadVideo("http","http://cf-live83f9b61.lwcdn.com/live/amlst:gDna5h5g_all/playlist.m3u8");
mostCurrent._vv.Play();
mostCurrent._label2.setText(BA.ObjectToCharSequence("Norway Hammerfest"));
 }else 
{ if (mostCurrent._worldlist._z.equals(BA.NumberToString(20))) { 
mostCurrent._vv.LoadVideo("http","https://5fe4f07c28b74.streamlock.net:442/webcam/webcam.stream/playlist.m3u8");
mostCurrent._vv.Play();
mostCurrent._label2.setText(BA.ObjectToCharSequence("Avusturya Hotel Berner"));
 }else 
{ if (mostCurrent._worldlist._z.equals(BA.NumberToString(21))) { 
mostCurrent._vv.LoadVideo("http","https://59c999d5869f7.streamlock.net/live/doradabeach.stream/playlist.m3u8");
mostCurrent._vv.Play();
mostCurrent._label2.setText(BA.ObjectToCharSequence("Costabrava"));
 }else 
{ if (mostCurrent._worldlist._z.equals(BA.NumberToString(22))) { 
mostCurrent._vv.LoadVideo("http","https://stream1.panocloud.com/marinadivenezia/marinadivenezia.stream/playlist.m3u8");
mostCurrent._vv.Play();
mostCurrent._label2.setText(BA.ObjectToCharSequence("İtalya Villa Marina di Venezia"));
 }else 
{ if (mostCurrent._worldlist._z.equals(BA.NumberToString(23))) { 
mostCurrent._vv.LoadVideo("http","http://camsecure.co/HLS/menteith1.m3u8");
mostCurrent._vv.Play();
mostCurrent._label2.setText(BA.ObjectToCharSequence("United Kingdom Stirling "));
 }else 
{ if (mostCurrent._worldlist._z.equals(BA.NumberToString(24))) { 
mostCurrent._vv.LoadVideo("http"," ");
mostCurrent._vv.Play();
mostCurrent._label2.setText(BA.ObjectToCharSequence(" "));
 }}}}}}}}}}}}}}}}}}}}}}}}} 
return "";
}
/**
 * Back pauses the stream and is always consumed: in landscape it only requests the orientation
 * change, and otherwise it returns to the camera list. Any other key returns False, so the
 * framework handles it.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._vv.Pause();
 // In landscape, Back first returns to portrait
if (_yon.equals("lant")) { 
mostCurrent._p.SetScreenOrientation(processBA,(int) (1));
 }else {
 // Some cameras show the interstitial (when loaded) before returning to the list
if (mostCurrent._worldlist._z.equals(BA.NumberToString(5))) { 
// If the ad is not ready, the activity does not wait for it; it leaves the same way as the indexes
// without an ad.
if (mostCurrent._tm.getReady()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._tm.Show(mostCurrent.activityBA);
 }else {
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._worldlist.getObject()));
 };
 }else 
{ if (mostCurrent._worldlist._z.equals(BA.NumberToString(10))) { 
if (mostCurrent._tm.getReady()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._tm.Show(mostCurrent.activityBA);
 }else {
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._worldlist.getObject()));
 };
 }else 
{ if (mostCurrent._worldlist._z.equals(BA.NumberToString(15))) { 
if (mostCurrent._tm.getReady()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._tm.Show(mostCurrent.activityBA);
 }else {
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._worldlist.getObject()));
 };
 }else 
{ if (mostCurrent._worldlist._z.equals(BA.NumberToString(20))) { 
if (mostCurrent._tm.getReady()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._tm.Show(mostCurrent.activityBA);
 }else {
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._worldlist.getObject()));
 };
 }else 
{ if (mostCurrent._worldlist._z.equals(BA.NumberToString(25))) { 
if (mostCurrent._tm.getReady()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._tm.Show(mostCurrent.activityBA);
 }else {
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._worldlist.getObject()));
 };
 }else 
{ if (mostCurrent._worldlist._z.equals(BA.NumberToString(30))) { 
if (mostCurrent._tm.getReady()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._tm.Show(mostCurrent.activityBA);
 }else {
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._worldlist.getObject()));
 };
 }else {
// Any other index, or any ad-eligible index without a ready ad, finishes this screen and starts
// the list activity.
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._worldlist.getObject()));
 }}}}}}};
return anywheresoftware.b4a.keywords.Common.True;
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _button1_click() throws Exception{
// Closes the screenshot view and goes back to the live view: the capture button and button2 are
// shown again, and the panel and the save button are hidden.
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button7.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _button2_click() throws Exception{
// Reachable only while button2 is visible, which is the live view without an open screenshot.
mostCurrent._p.SetScreenOrientation(processBA,(int) (0));
return "";
}
public static String  _button3_click() throws Exception{
// Capture: switches the screen to screenshot mode, then grabs the current frame and shows it,
// zoomable, in panel2.
mostCurrent._b4xloadingindicator1._hide();
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button7.setVisible(anywheresoftware.b4a.keywords.Common.True);
 // Saves a screenshot of the video and shows it in Panel2
mostCurrent._bitmap1.Initialize3(mostCurrent._vv.TakeScreenshot());
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// Opened with append False, so each capture replaces the earlier sivas.jpg instead of adding to
// it.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_dir,"sivas.jpg",anywheresoftware.b4a.keywords.Common.False);
// Written as JPEG at quality 100, the top of the 0 to 100 scale.
mostCurrent._bitmap1.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG"));
_out.Close();
// The old content is cleared from panel2 and the cache trimmed before the new file is set, so only
// the latest frame is shown.
mostCurrent._mediamanager._clearmedia((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(mostCurrent._panel2.getObject()))));
mostCurrent._mediamanager._trimmediacache();
// The options map sets the manager's zoom-view request key to True, so the frame opens in a
// zoomable image view.
mostCurrent._mediamanager._setmediafromfile((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(mostCurrent._panel2.getObject()))),_dir,"sivas.jpg","image/*",anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)(mostCurrent._mediamanager._request_zoomimageview),(Object)(anywheresoftware.b4a.keywords.Common.True)}));
return "";
}
public static String  _button7_click() throws Exception{
// Stops playback, puts the buttons back in live-view state and opens the duzenle activity.
// sivas.jpg stays in _dir.
mostCurrent._vv.Pause();
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button7.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._duzenle.getObject()));
return "";
}
/**
 * Runs before each activity_create and gives every view a fresh wrapper. _yon is reset here, but
 * _dir, a process global, is not.
 */
public static String  _globals() throws Exception{
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p = new anywheresoftware.b4a.phone.Phone();
mostCurrent._zoomimageview1 = new telrovan.uygulama.sivassehirkamera.zoomimageview();
mostCurrent._mediamanager = new telrovan.uygulama.sivassehirkamera.simplemediamanager();
mostCurrent._button3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._tm = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
mostCurrent._xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
mostCurrent._button7 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._b4xloadingindicator1 = new telrovan.uygulama.sivassehirkamera.b4xloadingindicator();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
_yon = "";
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._vv = new com.ralvevo.texturevideoviewwrapper.TextureVideoViewWrapper();
mostCurrent._bitmap1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
public static String  _process_globals() throws Exception{
// _dir is a process global, so it is reset here and not in _globals.
_dir = "";
return "";
}
public static String  _tm_adclosed() throws Exception{
// After the interstitial closes, the ad paths of _activity_keypress end the same way the no-ad
// path does: finish this screen and open the list.
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._worldlist.getObject()));
return "";
}
public static void  _vv_error(int _what,int _iextra) throws Exception{
// The error codes are stored in the resumable sub, which then shows an error message and waits for
// it to be closed before leaving.
ResumableSub_VV_Error rsub = new ResumableSub_VV_Error(null,_what,_iextra);
rsub.resume(processBA, null);
}
/**
 * Two-step state machine: state 0 shows an async message box and suspends, state 1 runs once the
 * box's result arrives, and -1 ends it.
 */
public static class ResumableSub_VV_Error extends BA.ResumableSub {
public ResumableSub_VV_Error(telrovan.uygulama.sivassehirkamera.worldvid parent,int _what,int _iextra) {
this.parent = parent;
this._what = _what;
this._iextra = _iextra;
}
telrovan.uygulama.sivassehirkamera.worldvid parent;
int _what;
int _iextra;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // The loop lets a case fall through to the next state without returning. Each return suspends
    // the sub until WaitFor resumes it.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
 // Shows the message and waits for it to be closed
this.state = -1;
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", worldvid.processBA, this, anywheresoftware.b4a.objects.B4XViewWrapper.XUI.MsgboxAsync(worldvid.processBA,BA.ObjectToCharSequence("Sunucu kaynağından yanıt alınamadı. Lütfen daha sonra deneyiniz."+anywheresoftware.b4a.keywords.Common.CRLF+""+anywheresoftware.b4a.keywords.Common.CRLF+"Kamera geçici olarak servis dışı yada bakımda olabilir. Sunucu kaynağından yanıt alınırsa tekrar bağlantı sağlanır.."),BA.ObjectToCharSequence("Bilgi")));
// Resumption continues at state 1, with result[0] holding the message box result.
this.state = 1;
return;

case 1:
this.state = -1;
// result[0] is the value delivered for msgbox_result, unboxed from Integer.
_result = (Integer) result[0];
worldvid.mostCurrent._b4xloadingindicator1._hide();
worldvid.mostCurrent._label1.setVisible(anywheresoftware.b4a.keywords.Common.False);
worldvid.mostCurrent._vv.Pause();
// The failed stream is paused, and the screen closes and returns to the camera list.
worldvid.mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(worldvid.processBA,(Object)(worldvid.mostCurrent._worldlist.getObject()));
// The break leaves the switch; the loop then sees state -1 and returns.
break;
        }
    }
}
}
/**
 * The stream can now play: the capture button and the camera title are shown, and the loading
 * label and indicator are hidden.
 */
public static String  _vv_prepared() throws Exception{
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._b4xloadingindicator1._hide();
// The ad starts loading only after the stream is ready; the "tm" prefix routes its closed event to
// _tm_adclosed.
mostCurrent._tm.Initialize(mostCurrent.activityBA,"tm","ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
mostCurrent._tm.LoadAd(mostCurrent.activityBA);
return "";
}
/**
 * Raised by onPause with UserClosed equal to isFinishing; nothing is done here.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Raised from afterFirstLayout and ResumeMessage; nothing is done here.
 */
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * The message box result is delivered through WaitFor to the waiting ResumableSub_VV_Error; this
 * sub itself does nothing.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
}
