// Stand-in for ChipNavigationBar (com.ismaeldivita.chipnavigation, not served on Maven Central): a
// row of one plain tab per item of its menu (app:cnb_menuResource), each tab a view with the item's
// id; stubs/
package com.ismaeldivita.chipnavigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

/** Tapping a tab, or setItemSelected, selects it and tells the listener when the selection changes. */
public class ChipNavigationBar extends LinearLayout {
    public interface OnItemSelectedListener { void onItemSelected(int id); }

    private OnItemSelectedListener listener;
    private int selected = View.NO_ID;

    public ChipNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int menuRes = 0;
        // Only cnb_menuResource is read here, and the library's other cnb_ attributes are ignored.
        for (int i = 0; i < attrs.getAttributeCount(); i++)
            if (attrs.getAttributeName(i).equals("cnb_menuResource")) menuRes = attrs.getAttributeResourceValue(i, 0);
        if (menuRes == 0) return;
        Menu menu = new PopupMenu(context, this).getMenu();
        new MenuInflater(context).inflate(menuRes, menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // Each tab here is a plain text view with fixed colours, while the library draws chips
            // with the item's icon and an expand animation.
            TextView tab = new TextView(context);
            tab.setId(item.getItemId());
            tab.setText(item.getTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setTextColor(Color.WHITE);
            tab.setPadding(0, 24, 0, 24);
            tab.setOnClickListener(v -> setItemSelected(v.getId(), true));
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) { this.listener = listener; }

    public void setItemSelected(int id, boolean isSelected) {
        View tab = findViewById(id);
        if (tab == null || (isSelected == (selected == id))) return;
        selected = isSelected ? id : View.NO_ID;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setSelected(child.getId() == selected);
            child.setBackgroundColor(child.getId() == selected ? Color.rgb(0xF5, 0xB7, 0x01) : Color.TRANSPARENT);
            ((TextView) child).setTextColor(child.getId() == selected ? Color.BLACK : Color.WHITE);
        }
        if (isSelected && listener != null) listener.onItemSelected(id);
    }
}
