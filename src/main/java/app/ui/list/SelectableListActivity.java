package app.ui.list;

import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrorio.alexa.talk.R;

import app.storage.PrefsProvider;
import app.ui.PrefsEditor;
import app.ui.actions.PremiumRequireDialog;
import app.ui.ViewHolderAdapter;

/**
 * 让用户从列表里选择不同的选项
 *
 * @param <T> 列表项类型
 */
abstract public class SelectableListActivity<T> extends BaseListActivity {
    public int selectedIndex;
    public T[] items;
    public BaseAdapter adapter;

    public void setItems(T[] items, int selectedIndex) {
        this.items = items;
        this.selectedIndex = selectedIndex;

        adapter = new ViewHolderAdapter<T>(this, items) {
            @Override
            public void bindView(View view, T item, int position) {
                TextView textView = findChild(view, R.id.item_text);
                textView.setText(labelOf(item));
                int color;
                if (isSelectable(item)) {
                    color = getResources().getColor(android.R.color.black);
                } else {
                    color = getResources().getColor(R.color.golden);
                }
                textView.setTextColor(color);

                ImageView imageView = findChild(view, R.id.item_selected_icon);
                imageView.setVisibility(selectedIndex == position ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_selected_text;
            }
        };
        listView.setAdapter(adapter);
    }

    /**
     * 获取列表项的文本
     */
    public abstract String labelOf(T item);

    /**
     * 用户是否能选中此项
     */
    public abstract boolean isSelectable(T item);

    public abstract void onItemSelected(T item);

    /**
     * 保存选中的值并返回RESULT_OK
     */
    public void saveChoice(String key, String value) {
        PrefsEditor editor = PrefsProvider.getInstance();
        editor.putString(key, value);
        editor.apply();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        listView.setSelector(R.drawable.bg_list_item);
        listView.setDivider(getDrawable(R.drawable.divider_horizontal));
    }

    @Override
    public void onListItemClick(int position) {
        if (selectedIndex == position) {
            return;
        }
        if (isSelectable(items[position])) {
            selectedIndex = position;
            adapter.notifyDataSetChanged();
            onItemSelected(items[position]);
        } else {
            //弹出对话框
            PremiumRequireDialog dialog = new PremiumRequireDialog(this);
            dialog.show();
        }
    }
}
