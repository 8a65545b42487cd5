package app.ui;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class ViewHolderAdapter<T> extends BaseAdapter {
    public final LayoutInflater inflater;
    public List<T> items;

    public ViewHolderAdapter(@NonNull Context context, T[] items) {
        List<T> tmp = Arrays.asList(items);
        this.items = tmp == null ? new ArrayList<T>(0) : new ArrayList<>(tmp);
        context.getApplicationContext();
        this.inflater = LayoutInflater.from(context);
    }

    public ViewHolderAdapter(@NonNull Context context) {
        this.items = new ArrayList<>(Collections.<T>emptyList());
        context.getApplicationContext();
        this.inflater = LayoutInflater.from(context);
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void bindView(View view, T item, int position);

    @SuppressWarnings("unchecked")
    public <O extends View> O findChild(View parent, int childId) {
        SparseArray<View> childs = (SparseArray<View>) parent.getTag();
        if (childs == null) {
            childs = new SparseArray<>();
            parent.setTag(childs);
        }
        View child = childs.get(childId);
        if (child == null) {
            child = parent.findViewById(childId);
            childs.put(childId, child);
        }
        return (O) child;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(getLayoutId(), parent, false);
        }

        bindView(convertView, items == null ? null : items.get(position), position);
        return convertView;
    }
}
