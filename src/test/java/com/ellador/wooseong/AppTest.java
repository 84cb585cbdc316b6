/*
 * Robolectric tests start the manifest's launcher activity, tap list row 1, and build MapActivity
 * from the intent that tap started, keeping the NaverMap its MapView hands back. They check the
 * list against five data rows and the map against the stub NaverMap's public fields, so they
 * depend on both the raw data and the stub classes.
 */
package com.ellador.wooseong;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.naver.maps.map.LocationTrackingMode;
import com.naver.maps.map.MapView;
import com.naver.maps.map.NaverMap;
import com.naver.maps.map.overlay.Marker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each job, from the launcher as Android starts it; row 1 opens the map. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private ListView list;
  private MapActivity mapActivity;
  private NaverMap map;

  @Before
  public void start() throws Exception {
    // The launcher is looked up through the package manager rather than naming MainActivity, so
    // the test follows whatever the manifest declares.
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage("com.ellador.wooseong");
    Class<?> launcher = Class.forName(launch.getComponent().getClassName());
    Activity main = Robolectric.buildActivity(launcher.asSubclass(Activity.class), launch).setup().get();
    // MainActivity sets a bare ListView as content, so it is child 0 of android.R.id.content.
    list = (ListView) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
    // Position 1 fires the item listener; the null view is fine because openMap uses only the
    // position.
    list.performItemClick(null, 1, 1);
    // getNextStartedActivity returns the intent openMap started, so MapActivity sees its extras;
    // the stub MapView calls back at once, so map is set before any test runs.
    mapActivity = Robolectric.buildActivity(MapActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    ((MapView) mapActivity.findViewById(R.id.map_view)).getMapAsync(m -> map = m);
  }

  /**
   * Items come from the adapter itself, so expectations follow the data file.
   */
  private PharmacyItem item(int i) {
    return (PharmacyItem) list.getAdapter().getItem(i);
  }

  /**
   * Builds a fresh row view with no recycled view and returns the text of the given child.
   */
  private CharSequence text(int row, int id) {
    return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText();
  }

  @Test
  public void launcherListsThePharmaciesAndATapOpensTheMapOnThatRow() {
    assertEquals(5, list.getAdapter().getCount());
    // Row 4 has an empty time column, which MainActivity stores as one space.
    assertEquals(" ", item(4).getTime());
    assertEquals(5, map.markers.size());
  }

  @Test
  public void rowShowsNameTimeStockInItsColourAndAddress() {
    // Data row i is expected to fall in stock band i; labels and colours pair by index.
    String[] labels = {"100+개", "99개 미만", "30개 미만", "재고없음", "정보가 없습니다."};
    String[] colours = {"#26c281", "#ffb61e", "#ff445b", "#b0a8a8", "#3c3c3c"};
    for (int i = 0; i < 5; i++) {
      assertEquals(item(i).getName(), text(i, R.id.pharmacy_name).toString());
      // Row 4's blank time is shown with the no-information text instead of the stored space.
      assertEquals("최근 입고시간: " + (i == 4 ? "정보가 없습니다." : item(i).getTime()), text(i, R.id.recent_receiving_time).toString());
      Spanned stock = (Spanned) text(i, R.id.mask_count);
      assertEquals(labels[i], stock.toString());
      // Only the span covering the first character is checked.
      assertEquals(Color.parseColor(colours[i]), stock.getSpans(0, 1, ForegroundColorSpan.class)[0].getForegroundColor());
    }
    assertEquals(" 중구 세종대로 110", text(0, R.id.pharmacy_address).toString());
  }

  @Test
  public void mapShowsMarkersByStockWithTheChosenOnTopAndANameOnTap() {
    // Tints match the row colours except row 4, which is black rather than the text's dark grey.
    String[] tints = {"#26c281", "#ffb61e", "#ff445b", "#b0a8a8", "#000000"};
    for (int i = 0; i < 5; i++) {
      Marker marker = map.markers.get(i);
      assertEquals(item(i).getLat(), marker.position.latitude, 0);
      assertEquals(item(i).getLng(), marker.position.longitude, 0);
      assertEquals(item(i).getName(), marker.tag);
      assertEquals(Color.parseColor(tints[i]), marker.iconTintColor);
      // Only the chosen row 1 gets z-index 10 and width and height 0; the others are 90 by 117.
      assertEquals(i == 1 ? 10 : 0, marker.zIndex);
      assertEquals(i == 1 ? 0 : 90, marker.width);
      assertEquals(i == 1 ? 0 : 117, marker.height);
    }
    assertEquals(item(1).getLat(), map.cameraTarget.latitude, 0);

    // A first tap on marker 2 opens its info window showing the name, a second tap closes it, and
    // a map tap closes any open window.
    Marker marker = map.markers.get(2);
    marker.onClickListener.onClick(marker);
    assertEquals("바다약국", marker.getInfoWindow().getText());
    marker.onClickListener.onClick(marker);
    assertNull(marker.getInfoWindow());
    marker.onClickListener.onClick(marker);
    map.onMapClickListener.onMapClick(null, null);
    assertNull(marker.getInfoWindow());
  }

  @Test
  public void locationSourceAsksPermissionAndTakesTheResultOfItsRequestCode() {
    assertEquals(LocationTrackingMode.NoFollow, map.locationTrackingMode);
    assertTrue(map.uiSettings.locationButtonEnabled);
    // The location source must use request code 1000 for the result below to be routed to it.
    assertEquals(1000, shadowOf(mapActivity).getLastRequestedPermission().requestCode);
    // Grant result 0 is PackageManager.PERMISSION_GRANTED.
    mapActivity.onRequestPermissionsResult(1000, new String[0], new int[] {0});
    assertTrue(map.locationSource.granted);
  }
}
