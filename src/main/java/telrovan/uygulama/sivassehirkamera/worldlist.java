/*
 * An activity that shows the camera names from the kameralar string array in a ListView. A tap
 * raises listview1_itemclick through processBA; that sub stores the position in _z, finishes this
 * screen and starts worldvid. processBA is created once per process and reused by later instances.
 * mostCurrent points to the latest instance, and the static subs work through it.
 */
package telrovan.uygulama.sivassehirkamera;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;

/**
 * Lists the world cameras 0 to 24 by the names worldvid gives them. Choosing one stores its index
 * in _z as decimal text and opens worldvid.
 */
public class worldlist extends Activity implements B4AActivity {
	public static worldlist mostCurrent;
	public static BA processBA;
	BA activityBA;
	public ListView _listview1 = null;
	/**
	 * Static, so the last choice can still be read after this activity has finished; it stays
	 * empty until a row is tapped.
	 */
	public static String _z = "";

	public static Class<?> getObject() {
		return worldlist.class;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "telrovan.uygulama.sivassehirkamera", "telrovan.uygulama.sivassehirkamera.worldlist");
			processBA.loadHtSubs(this.getClass());
		}
		activityBA = new BA(this, null, processBA, "telrovan.uygulama.sivassehirkamera", "telrovan.uygulama.sivassehirkamera.worldlist");
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
		// Runs the process globals here too, so they exist even when this activity is created
		// without main; the flag limits them to one run.
		main.initializeProcessGlobals();
		processBA.raiseEvent2(null, true, "activity_create", false, true);
	}

	public void addMenuItem(B4AMenuItem item) {
	}

	public static String _process_globals() throws Exception {
		_z = "";
		return "";
	}

	public static String _activity_create(boolean _firsttime) throws Exception {
		mostCurrent._listview1 = new ListView(mostCurrent);
		mostCurrent._listview1.setAdapter(new ArrayAdapter<String>(mostCurrent, android.R.layout.simple_list_item_1, mostCurrent.getResources().getStringArray(R.array.kameralar)));
		mostCurrent._listview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The event goes through processBA, which calls _listview1_itemclick with the
				// position and the row's text.
				processBA.raiseEvent(parent, "listview1_itemclick", position, parent.getItemAtPosition(position));
			}
		});
		mostCurrent.setContentView(mostCurrent._listview1);
		return "";
	}

	public static String _listview1_itemclick(int _position, Object _value) throws Exception {
		// The fourth row gives position 3, which is stored as "3".
		_z = BA.NumberToString(_position);
		// The list is finished before worldvid starts, so going back from worldvid does not return
		// to it.
		mostCurrent.finish();
		anywheresoftware.b4a.keywords.Common.StartActivity(processBA, (Object) (worldvid.getObject()));
		return "";
	}
}
