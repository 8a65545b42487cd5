package app.ui.list;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.torrorio.alexa.talk.R;

import app.ui.ViewHolderAdapter;

import java.util.List;

/**
 *
 * @param <T> 列表项类型
 */
abstract public class SimpleListActivity<T> extends BaseListActivity {
    public ViewHolderAdapter<T> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView.setSelector(R.drawable.bg_list_item);
        listView.setDivider(getDrawable(R.drawable.divider_horizontal));

        adapter = new ViewHolderAdapter<T>(this) {
            @Override
            public void bindView(View view, T item, int position) {
                TextView textView = findChild(view, R.id.item_text);
                textView.setText(labelOf(item));
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_simple_text;
            }
        };
        listView.setAdapter(adapter);
    }

    public abstract String labelOf(T item);

    public abstract void onItemSelected(T item);

    @Override
    public void onListItemClick(int position) {
        List<T> items = adapter.items;
        T item = items == null ? null : items.get(position);
        onItemSelected(item);
    }
}
