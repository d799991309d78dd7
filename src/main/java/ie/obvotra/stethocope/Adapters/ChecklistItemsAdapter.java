/*
 * Builds checklist rows with a tick box and HTML-formatted text, saving each tick straight to the
 * database and opening a details view for rows that have details. setItems swaps in a new list and
 * refreshes the view. getView binds each row and captures the item's id and stage id in its
 * listeners, so later clicks act on the item bound at that time. Rows with details show an arrow,
 * and a tap pushes CHECKLIST_ITEM_DETAILS onto the main activity with both ids in a bundle.
 */
package ie.obvotra.stethocope.Adapters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;

import ie.obvotra.stethocope.Activities.MainActivity;
import ie.obvotra.stethocope.Controllers.DatabaseController;
import ie.obvotra.stethocope.Models.ChangeViewAction;
import ie.obvotra.stethocope.Models.ChecklistItem;
import ie.obvotra.stethocope.Models.Section;
import ie.obvotra.stethocope.R;

import java.util.ArrayList;

public class ChecklistItemsAdapter extends BaseAdapter {

    public ArrayList<ChecklistItem> items;
    public LayoutInflater inflater;
    /**
     * Used only when a row is clicked, to reach the hosting MainActivity.
     */
    private Fragment fragment;

    public ChecklistItemsAdapter(Fragment f, LayoutInflater l) {
        fragment = f;
        inflater = l;
    }

    public String getItem(int position) {
        return items.get(position).text;
    }

    public void setItems(ArrayList<ChecklistItem> newItems) {
        items = newItems;
        notifyDataSetChanged();
    }

    public long getItemId(int position) {
        return items.get(position).id;
    }

    public int getCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_checklist_item, null);
        }
        ChecklistItem item = items.get(position);
        // The ids are copied into finals so the listeners keep this bind's values even after the
        // row is reused for another item.
        final int id = item.id;
        final int stageId = item.stageId;

        final CheckBox chkTicked = convertView.findViewById(R.id.chkTicked);
        TextView txtText = convertView.findViewById(R.id.txtText);
        ImageView imgArrowIcon = convertView.findViewById(R.id.imgArrowIcon);

        txtText.setText(HtmlCompat.fromHtml(item.text, HtmlCompat.FROM_HTML_MODE_LEGACY));
        // The stored flag is an int: 1 shows as ticked and any other value as unticked.
        chkTicked.setChecked(item.checked == 1);

        // A click listener rather than a checked-change listener, so the setChecked call during
        // binding writes nothing and only a user tap saves 1 or 0.
        chkTicked.setOnClickListener(v -> {
            int checked = chkTicked.isChecked() ? 1 : 0;
            DatabaseController.myDatabaseController.setChecklistItem(id, checked);
        });

        if (item.numberOfDetails > 0) {
            imgArrowIcon.setVisibility(View.VISIBLE);
            convertView.setOnClickListener(v -> {
                // Both ids travel to the details view under the keys "checklistItemId" and
                // "stageId".
                Bundle bundle = new Bundle();
                bundle.putInt("checklistItemId", id);
                bundle.putInt("stageId", stageId);
                ((MainActivity) fragment.getActivity()).changeView(ChangeViewAction.PUSH, Section.CHECKLIST_ITEM_DETAILS, bundle);
            });
        }
        else {
            // The row click listener set on an earlier bind is cleared, so a recycled row does not
            // open the previous item's details.
            imgArrowIcon.setVisibility(View.GONE);
            convertView.setOnClickListener(null);
        }
        return convertView;
    }
}
