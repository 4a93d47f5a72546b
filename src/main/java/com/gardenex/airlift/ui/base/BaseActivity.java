/*
 * Gives each screen one helper that builds a searchable picker dialog in code: a search field
 * above a RecyclerView holding the caller's adapter. Every keystroke passes the field's whole
 * current text to the caller's filter, and the returned dialog lets the screen dismiss it once the
 * adapter reports a choice.
 */
package com.gardenex.airlift.ui.base;

import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.function.Consumer;

/**
 * The superclass of every screen.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Shows a picker's list under a search field whose text goes to filter. The picker's adapter
     * calls back into the screen, which closes the dialog.
     */
    protected AlertDialog showList(String title, RecyclerView.Adapter adapter, final Consumer<String> filter) {
        EditText search = new EditText(this);
        search.setHint("Search");
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on each change, deletions included, so clearing the field passes an empty
                // string to the filter.
                filter.accept(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(search);
        layout.addView(list);
        // The OK button has no listener; it only closes the dialog, leaving earlier choices as the
        // adapter's callbacks set them.
        return new AlertDialog.Builder(this).setTitle(title).setView(layout).setPositiveButton("OK", null).show();
    }
}
