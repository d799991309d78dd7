/*
 * Lists tasks with a completion box, a description and a formatted date, and strikes through the
 * description of completed tasks. Ticking a box saves the completed flag through the database
 * controller and updates the strikethrough at once, without reloading the list. Tapping a row
 * pushes the TASK view with the task id. setItems replaces the list and refreshes the view, and
 * getCount is zero until a list is set.
 */
package ie.obvotra.stethocope.Adapters;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ie.obvotra.stethocope.Activities.MainActivity;
import ie.obvotra.stethocope.Controllers.DatabaseController;
import ie.obvotra.stethocope.Controllers.HelperController;
import ie.obvotra.stethocope.Models.ChangeViewAction;
import ie.obvotra.stethocope.Models.Section;
import ie.obvotra.stethocope.Models.Task;
import ie.obvotra.stethocope.R;

import java.util.ArrayList;

public class TasksAdapter extends BaseAdapter {
    public ArrayList<Task> items;
    public LayoutInflater inflater;
    private Fragment fragment;
    private Drawable iconDrawable;

    public void setItems(ArrayList<Task> theItems) {
        items = theItems;
        notifyDataSetChanged();
    }

    public TasksAdapter(Fragment f, LayoutInflater l) {
        fragment = f;
        inflater = l;
    }

    public String getItem(int position) {
        return items.get(position).description;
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
            convertView = inflater.inflate(R.layout.list_item_task, null);
        }
        Task item = items.get(position);
        // Kept final so both listeners capture the id of the task bound on this call.
        final int currentTaskId = item.id;

        final CheckBox chkTicked = convertView.findViewById(R.id.chkTicked);
        final TextView txtDescription = convertView.findViewById(R.id.txtDescription);
        final TextView txtDate = convertView.findViewById(R.id.txtDate);

        txtDescription.setText(item.description);
        txtDate.setText(HelperController.calendarToDateTimeString(item.date));

        // Both branches set the box and the strikethrough, because a recycled row still carries
        // the previous task's state.
        if (item.completed == 1) {
            chkTicked.setChecked(true);
            setStrikethrough(txtDescription, true);
        }
        else {
            chkTicked.setChecked(false);
            setStrikethrough(txtDescription, false);
        }

        // onClick runs after the box has toggled, so isChecked gives the new state; the setChecked
        // calls above do not trigger it.
        chkTicked.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                int checked = chkTicked.isChecked() ? 1 : 0;
                DatabaseController.myDatabaseController.setTaskCompleted(currentTaskId, checked);
                if (checked == 1) {
                    setStrikethrough(txtDescription, true);
                }
                else {
                    setStrikethrough(txtDescription, false);
                }
            }
        });
        // Setting the row listener on every bind replaces the one from the row's earlier task.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next view receives the task under the key "taskId".
                Bundle bundle = new Bundle();
                bundle.putInt("taskId", currentTaskId);
                ((MainActivity) fragment.getActivity()).changeView(ChangeViewAction.PUSH, Section.TASK, bundle);
            }
        });
        return convertView;
    }

    /**
     * Writes the current text back as a plain string in SPANNABLE mode, which drops any span set
     * earlier. It then either covers the whole text with a strikethrough or adds a zero-length
     * span that marks nothing. For "Call lab" (8 characters) the struck case spans 0 to 8.
     */
    private void setStrikethrough(TextView textview, Boolean displayStrikethrough) {
        String text = textview.getText().toString();
        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
        textview.setText(text, TextView.BufferType.SPANNABLE);
        // The cast holds because the text was just set with BufferType.SPANNABLE.
        Spannable span = (Spannable) textview.getText();
        if (displayStrikethrough) {
            span.setSpan(strikethroughSpan, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            span.setSpan(strikethroughSpan, 0, 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
