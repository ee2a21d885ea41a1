/*
 * Runs the search box for one search type. Earlier searches live in the shared records table,
 * keyed by name and type, and are reloaded into the history list on every resume, so returning
 * from the results shows the latest search first. Typed text, the keyboard's search action,
 * history rows and hot words all go through search(), which trims, rejects empty input, moves the
 * words to the top of the history and opens the results. Hot words are fetched once per creation
 * on an IO thread and drawn as tappable views on the main thread.
 */
package com.drarivel.reporter.ui.headlines;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.drarivel.reporter.MyApplication;
import com.drarivel.reporter.R;
import com.drarivel.reporter.base.BaseActivity;
import com.drarivel.reporter.bean.ResponeseHotSearch;
import com.drarivel.reporter.bean.ResponseBaseT;
import com.drarivel.reporter.db.RecordSQLiteOpenHelper;
import com.drarivel.reporter.presenter.ISignBaseModelImpl;
import com.drarivel.reporter.ui.main.SearchResultActivity;
import com.drarivel.reporter.utils.StatusBarUtil;
import com.drarivel.reporter.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The search box. The "type" extra says what is searched ("activity" for activities, anything
 * else for articles) and goes on to SearchResultActivity with the words as "name". Earlier
 * searches of the type are kept in the records table, newest first; the server offers hot words.
 * Tapping either fills in and searches; an empty search is refused.
 */
public class SearchActivity extends BaseActivity {
    /**
     * Read once in onCreate and never changed. It scopes every records query and delete, as well
     * as the hot-word request.
     */
    private String type;
    private EditText mSearchEdit;
    private LinearLayout mSearchHot;
    private ListView mSearchHistory;
    private ArrayAdapter<String> historyAdapter;
    /**
     * historyAdapter holds this same list, not a copy. loadHistory refills it in place and then
     * notifies the adapter, so the list object must never be replaced.
     */
    private final List<String> history = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this);
        StatusBarUtil.darkModeForM(getWindow(), true);
        StatusBarUtil.darkModeForFlyme4(getWindow(), true);
        setContentView(R.layout.activity_search);
        type = getIntent().getStringExtra("type");
        mSearchEdit = findViewById(R.id.mSearch_edit);
        mSearchHot = findViewById(R.id.mSearch_hot);
        mSearchHistory = findViewById(R.id.mSearch_history);
        historyAdapter = new ArrayAdapter<>(this, R.layout.search_history_item, history);
        mSearchHistory.setAdapter(historyAdapter);
        mSearchHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Searches the stored words themselves. search() then re-adds them as newest, so
                // the row order has changed by the time the screen resumes.
                search(history.get(position));
            }
        });
        findViewById(R.id.mGoback_Lin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.mSearch_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search(mSearchEdit.getText().toString());
            }
        });
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed. Returning false leaves other
                // actions to their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(mSearchEdit.getText().toString());
                    return true;
                }
                return false;
            }
        });
        findViewById(R.id.mSearch_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes only this type's history, then reloads so the list empties at once.
                db().delete("records", "type = ?", new String[]{type});
                loadHistory();
            }
        });
        // Hot words load once per creation, while the history reloads on every resume.
        loadHotSearch();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than only in onCreate picks up the record that search() added
        // before leaving for the results.
        loadHistory();
    }

    private SQLiteDatabase db() {
        return RecordSQLiteOpenHelper.getInstance(MyApplication.getInstance()).getWritableDatabase();
    }

    private void loadHistory() {
        history.clear();
        // Ordered by id descending, which puts the most recently inserted row first.
        Cursor cursor = db().rawQuery("select name from records where type = ? order by id desc", new String[]{type});
        while (cursor.moveToNext()) {
            history.add(cursor.getString(0));
        }
        cursor.close();
        historyAdapter.notifyDataSetChanged();
    }

    /**
     * Keeps the words as the newest record of the type, then opens the results.
     */
    private void search(String name) {
        // Trimmed before both the empty check and storage, so "  news " and "news" count as one
        // entry.
        name = name.trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.customMsgToastShort(MyApplication.getInstance(), "请输入搜索内容");
            return;
        }
        // Writes the trimmed words back so the box shows what was stored and searched, also when
        // the words came from a history row or a hot word.
        mSearchEdit.setText(name);
        // Delete followed by insert keeps one row per name and type. Searching "a", then "b", then
        // "a" again shows "a" then "b" on reload, because "a" was inserted last.
        db().delete("records", "name = ? and type = ?", new String[]{name, type});
        db().execSQL("insert into records(name, type) values(?, ?)", new Object[]{name, type});
        // The results screen gets the same type, so it searches the same kind of content.
        Intent intent = new Intent(this, SearchResultActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    private void loadHotSearch() {
        Map<String, String> map = new HashMap<>();
        // "" + type makes the value a String even when the extra is missing, in which case it is
        // "null".
        map.put("type", "" + type);
        // The request runs on an IO thread and the callbacks on the main thread, so showHotSearch
        // can touch views directly. Errors are only printed, which leaves the hot area empty.
        new ISignBaseModelImpl().getHotSearch(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ResponseBaseT<ResponeseHotSearch>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(ResponseBaseT<ResponeseHotSearch> res) {
                        // A non-zero code or a missing list leaves any hot words already shown in
                        // place.
                        if (res.getCode() == 0 && res.getRs() != null) {
                            showHotSearch(res.getRs());
                        }
                    }
                });
    }

    private void showHotSearch(List<ResponeseHotSearch> hotSearches) {
        // Clears earlier words so a second call does not duplicate them.
        mSearchHot.removeAllViews();
        for (ResponeseHotSearch hotSearch : hotSearches) {
            // A final copy per iteration, so each listener searches its own word.
            final String name = hotSearch.getName();
            // Inflated against mSearchHot only for its layout params and attached later by
            // addView. The item layout's root must be a TextView for the cast to succeed.
            TextView word = (TextView) getLayoutInflater().inflate(R.layout.search_hot_item, mSearchHot, false);
            word.setText(name);
            word.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    search(name);
                }
            });
            mSearchHot.addView(word);
        }
    }
}
