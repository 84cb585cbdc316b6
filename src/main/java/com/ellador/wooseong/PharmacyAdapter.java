/*
 * Feeds a list view with one row per PharmacyItem, showing its name, latest receiving time, a
 * stock label and its address. getCount, getItem and getView all index the same list passed to the
 * constructor, which is kept as given. The stock labels use the same four category strings and the
 * same tints as the map markers in MapActivity.
 */
package com.ellador.wooseong;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class PharmacyAdapter extends BaseAdapter {
    Context mContext = null;
    LayoutInflater mLayoutInflater = null;
    private ArrayList<PharmacyItem> item;

    /**
     * The inflater is built once from the context given here and reused by getView.
     */
    public PharmacyAdapter(Context context, ArrayList<PharmacyItem> item){
        mContext = context;
        this.item = item;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return item.size();
    }

    @Override
    public PharmacyItem getItem(int position) {
        return item.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are simply the positions.
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // Every call inflates a fresh row from the layout.
        View view = mLayoutInflater.inflate(R.layout.list_view_item, null);

        TextView pharmacy_name = view.findViewById(R.id.pharmacy_name);
        TextView recent_receiving_time = view.findViewById(R.id.recent_receiving_time);
        TextView mask_count = view.findViewById(R.id.mask_count);
        TextView pharmacy_address = view.findViewById(R.id.pharmacy_address);

        pharmacy_name.setText(item.get(i).getName());
        // A single space from getTime stands for no known time, and that case gets a fixed
        // placeholder instead of the prefixed time.
        if(item.get(i).getTime().equals(" ")){
            recent_receiving_time.setText("최근 입고시간: 정보가 없습니다.");
        }else {
            recent_receiving_time.setText("최근 입고시간: " + item.get(i).getTime());
        }
        // Each stock category sets its own label and colours the whole text with a span from 0 to
        // its length. Any other value gets a fallback label, coloured differently from the map's
        // fallback tint.
        if(item.get(i).getCount().equals("plenty")){
            mask_count.setText("100+개");
            ((Spannable)mask_count.getText()).setSpan(new ForegroundColorSpan(Color.parseColor("#26c281")), 0, mask_count.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else if(item.get(i).getCount().equals("some")) {
            mask_count.setText("99개 미만");
            ((Spannable)mask_count.getText()).setSpan(new ForegroundColorSpan(Color.parseColor("#ffb61e")), 0, mask_count.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else if(item.get(i).getCount().equals("few")) {
            mask_count.setText("30개 미만");
            ((Spannable)mask_count.getText()).setSpan(new ForegroundColorSpan(Color.parseColor("#ff445b")), 0, mask_count.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else if(item.get(i).getCount().equals("empty")) {
            mask_count.setText("재고없음");
            ((Spannable)mask_count.getText()).setSpan(new ForegroundColorSpan(Color.parseColor("#b0a8a8")), 0, mask_count.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else{
            mask_count.setText("정보가 없습니다.");
            ((Spannable)mask_count.getText()).setSpan(new ForegroundColorSpan(Color.parseColor("#3c3c3c")), 0, mask_count.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Skips the first five characters of the address. For a twelve-character address,
        // characters 5 through 11 are shown. An address shorter than five characters makes
        // substring throw.
        pharmacy_address.setText(item.get(i).getAddress().substring(5,item.get(i).getAddress().length()));

        return view;
    }
}
