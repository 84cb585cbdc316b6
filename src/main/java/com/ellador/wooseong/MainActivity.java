/*
 * Reads the raw pharmacies CSV into PharmacyItem rows and shows them in a code-built ListView
 * through PharmacyAdapter. A row tap sends every item's coordinates, names and stock counts to
 * MapActivity as parallel arrays, plus the tapped index.
 */
package com.ellador.wooseong;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Scanner;

public class MainActivity extends AppCompatActivity {

  private ArrayList<PharmacyItem> items = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Scanner scanner = new Scanner(getResources().openRawResource(R.raw.pharmacies), "UTF-8");
    // Skips the header row; an empty resource makes nextLine throw NoSuchElementException.
    scanner.nextLine();
    while (scanner.hasNextLine()) {
      // Limit -1 keeps trailing empty fields, so column 5 (time) exists even when blank and
      // becomes one space; columns are name, address, lat, lng, count, time.
      String[] f = scanner.nextLine().split(",", -1);
      items.add(new PharmacyItem(f[0], f[1], f[5].isEmpty() ? " " : f[5], f[4],
              Double.parseDouble(f[2]), Double.parseDouble(f[3])));
    }
    scanner.close();
    ListView listView = new ListView(this);
    setContentView(listView);
    listView.setAdapter(new PharmacyAdapter(this, items));
    listView.setOnItemClickListener((parent, view, position, id) -> openMap(position));
  }

  private void openMap(int position) {
    int n = items.size();
    // Index i names the same pharmacy in every array, so MapActivity can match the position extra.
    double[] lat = new double[n], lng = new double[n];
    String[] name = new String[n], count = new String[n];
    for (int i = 0; i < n; i++) {
      lat[i] = items.get(i).getLat();
      lng[i] = items.get(i).getLng();
      name[i] = items.get(i).getName();
      count[i] = items.get(i).getCount();
    }
    startActivity(new Intent(this, MapActivity.class).putExtra("lat", lat).putExtra("lng", lng)
            .putExtra("name", name).putExtra("count", count).putExtra("position", position));
  }
}
