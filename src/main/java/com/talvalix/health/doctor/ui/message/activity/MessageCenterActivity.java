package com.talvalix.health.doctor.ui.message.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.api.ApiMessage;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.http.callback.RequestCallBack;
import com.talvalix.health.doctor.ui.message.adapter.MsgSectionAdapter;
import com.talvalix.health.doctor.ui.message.bean.MsgSction;
import com.talvalix.health.doctor.ui.message.bean.MsgSectionBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息中心: the unread and the read messages, paged and grouped by day, and the unread count. A tap
 * on an unread message marks it read, after which the count and the list are loaded again.
 */
public class MessageCenterActivity extends BaseActivity implements View.OnClickListener {

    private RadioButton rbUnread;
    private RadioGroup rgType;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView rvList;
    private RelativeLayout reLoading;
    private View noDataView;
    private MsgSectionAdapter adapter;

    /** true: 未读消息, false: 已读消息 */
    private boolean isUnread = true;
    /** id of the last message shown; "" asks for the first page */
    private String offset = "";
    private Integer limit = 10;

    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_message_center);
        addActivity(this);
    }

    @Override
    protected void initViews() {
        rbUnread = findViewById(R.id.rbUnread);
        rgType = findViewById(R.id.rgType);
        refreshLayout = findViewById(R.id.refreshLayout);
        rvList = findViewById(R.id.rvList);
        reLoading = findViewById(R.id.re_loading);
        noDataView = LayoutInflater.from(this).inflate(R.layout.layout_not_data_view, null);
        adapter = new MsgSectionAdapter(R.layout.adapter_item_message, new ArrayList<MsgSction>());
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        refresh();
    }

    @Override
    protected void initListener() {
        findViewById(R.id.iv_back_common).setOnClickListener(this);
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                isUnread = checkedId == R.id.rbUnread;
                refresh();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                getMsgList();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MsgSction item = (MsgSction) adapter.getData().get(position);
                if (isUnread && !item.isHeader()) {
                    setMessageReaded(item.getMsg().getUniqueNo());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back_common) {
            finish();
        }
    }

    private void refresh() {
        offset = "";
        getUnreadCount();
        getMsgList();
    }

    private void getUnreadCount() {
        ApiMessage.getUnreadCount(this, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String data) {
                JSONObject reply = reply(data);
                if (reply != null) {
                    rbUnread.setText("未读消息(" + reply.optString("data") + ")");
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
            }
        });
    }

    private void getMsgList() {
        final boolean unread = isUnread;
        RequestCallBack<String> callBack = new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String data) {
                finishLoading();
                Logger.d(data);
                JSONObject reply = reply(data);
                // A page of the list the screen no longer shows is dropped.
                if (reply != null && unread == isUnread) {
                    String result = reply.optJSONObject("data").optJSONArray("result").toString();
                    List<MsgSectionBean> msgs = new Gson().fromJson(result, new TypeToken<List<MsgSectionBean>>() {
                    }.getType());
                    setData(msgs);
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                finishLoading();
            }
        };
        reLoading.setVisibility(View.VISIBLE);
        if (unread) {
            ApiMessage.queryUnreadListByPage(this, offset, "" + limit, callBack);
        } else {
            ApiMessage.queryReadListByPage(this, offset, "" + limit, callBack);
        }
    }

    /**
     * A first page replaces the list, a later one is added to it. A day's header goes before its
     * first message, unless the list already ends with that day. A page shorter than limit is the last.
     */
    private void setData(List<MsgSectionBean> msgs) {
        boolean isRefresh = "".equals(offset);
        List<MsgSction> rows = new ArrayList<>();
        String lastDate = null;
        List<MsgSction> shown = adapter.getData();
        if (!isRefresh && !shown.isEmpty()) {
            lastDate = shown.get(shown.size() - 1).getMsg().getCreateDate();
        }
        for (MsgSectionBean msg : msgs) {
            if (!msg.getCreateDate().equals(lastDate)) {
                lastDate = msg.getCreateDate();
                rows.add(new MsgSction(true, lastDate));
            }
            rows.add(new MsgSction(msg));
        }
        if (isRefresh) {
            adapter.setNewData(rows);
            if (msgs.isEmpty()) {
                adapter.setEmptyView(noDataView);
            }
        } else {
            adapter.addData(rows);
        }
        if (!msgs.isEmpty()) {
            offset = msgs.get(msgs.size() - 1).getId();
        }
        refreshLayout.setEnableLoadMore(msgs.size() >= limit);
    }

    private void setMessageReaded(String uniqueNo) {
        reLoading.setVisibility(View.VISIBLE);
        ApiMessage.setMessageReaded(this, uniqueNo, new RequestCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String data) {
                reLoading.setVisibility(View.GONE);
                if (reply(data) != null) {
                    refresh();
                }
            }

            @Override
            public void onEror(Call call, int statusCode, Exception e) {
                reLoading.setVisibility(View.GONE);
            }
        });
    }

    private void finishLoading() {
        reLoading.setVisibility(View.GONE);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /** The reply when its status is "200"; otherwise null, and its message is toasted. */
    private JSONObject reply(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            if ("200".equalsIgnoreCase(jsonObject.getString("status"))) {
                return jsonObject;
            }
            Toast.makeText(this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
