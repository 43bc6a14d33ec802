/*
 * Lets the user tick advice items grouped under disease categories in an expandable list, then
 * returns the group list as the screen's result. initViews takes any earlier selection from the
 * "diseaseSuggest" extra and creates the presenter, and initData requests the full list with the
 * stored token. The success callback copies check flags from matching earlier selections onto the
 * fresh data, fills parentList and childData, and installs a new adapter. The adapter and both
 * click listeners read and change parentList and childData by the same group position, and a
 * group's check flag is kept equal to whether any of its items is checked.
 */
package com.talvalix.health.doctor.ui.patients.activity.CustomerData;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.ui.patients.bean.DiseaseExpandSuggestBean;
import com.talvalix.health.doctor.ui.patients.bean.DiseaseExpandSuggestItemBean;
import com.talvalix.health.doctor.ui.patients.presenter.PatientsPresenter;
import com.talvalix.health.doctor.ui.patients.view.IGetDoctorSuggestListView;
import com.talvalix.health.doctor.utils.SPUtils;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class DiseaseSuggestActivity
  extends BaseActivity
  implements IGetDoctorSuggestListView, View.OnClickListener
{
  private MyAdapter adapter;
  private Context context = this;
  @BindView(R.id.exlistview)
  ExpandableListView exListView;
  /**
   * Earlier selection passed in by the caller; it is read only to restore check flags when the
   * list arrives.
   */
  private List<DiseaseExpandSuggestBean> selectedList = new ArrayList();
  PatientsPresenter presenter;
  @BindView(R.id.re_loading)
  RelativeLayout reLoading;
  /**
   * Advice items per group, indexed by the same group position as parentList.
   */
  private ArrayList<List<DiseaseExpandSuggestItemBean>> childData = new ArrayList();
  private ArrayList<DiseaseExpandSuggestBean> parentList = new ArrayList();
  
  private void setListener()
  {
    // Expanding and collapsing is done by hand, and returning true consumes the click so the list
    // does not toggle the group a second time.
    this.exListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener()
    {
      public boolean onGroupClick(ExpandableListView listView, View view, int groupPosition, long id)
      {
        if (!listView.isGroupExpanded(groupPosition)) {
          DiseaseSuggestActivity.this.exListView.expandGroup(groupPosition);
        } else {
          DiseaseSuggestActivity.this.exListView.collapseGroup(groupPosition);
        }
        return true;
      }
    });
    this.exListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener()
    {
      public boolean onChildClick(ExpandableListView listView, View view, int groupPosition, int childPosition, long id)
      {
        // Toggles the tapped item, then recomputes the group flag from all its items. For a group
        // with two items where only one is checked, unchecking it leaves none checked, so the
        // group flag becomes false.
        DiseaseExpandSuggestItemBean item = DiseaseSuggestActivity.this.childData.get(groupPosition).get(childPosition);
        if (!item.isCheck())
        {
          item.setCheck(true);
          ((DiseaseExpandSuggestBean)DiseaseSuggestActivity.this.parentList.get(groupPosition)).setCheck(true);
        }
        else
        {
          item.setCheck(false);
        }
        List children = DiseaseSuggestActivity.this.childData.get(groupPosition);
        ArrayList checks = new ArrayList();
        if ((children != null) && (children.size() > 0))
        {
          for (int i = 0; i < children.size(); i++) {
            checks.add(Boolean.valueOf(((DiseaseExpandSuggestItemBean)children.get(i)).isCheck()));
          }
          if (checks.contains(Boolean.valueOf(true))) {
            ((DiseaseExpandSuggestBean)DiseaseSuggestActivity.this.parentList.get(groupPosition)).setCheck(true);
          } else {
            ((DiseaseExpandSuggestBean)DiseaseSuggestActivity.this.parentList.get(groupPosition)).setCheck(false);
          }
        }
        DiseaseSuggestActivity.this.adapter.notifyDataSetChanged();
        // Returning false leaves the click unconsumed, so the list's default child-click handling
        // still runs.
        return false;
      }
    });
  }
  
  protected void getResLayout()
  {
    setContentView(R.layout.activity_disease_suggest);
  }
  
  protected void initData()
  {
    String str = (String)SPUtils.get(this, "token", "");
    this.presenter.getSuggestList(this, str);
    // The loader stays shown until one of the two callbacks hides it.
    this.reLoading.setVisibility(View.VISIBLE);
  }
  
  protected void initListener() {}
  
  protected void initViews()
  {
    Bundle extras = getIntent().getExtras();
    if (extras != null)
    {
      // Replaced by the caller's list only when extras exist; otherwise the empty list from the
      // field initializer remains.
      this.selectedList = extras.getParcelableArrayList("diseaseSuggest");
      Logger.d(this.selectedList);
    }
    setListener();
    this.presenter = new PatientsPresenter(this);
  }
  
  /**
   * Back finishes without a result; the confirm button returns parentList under the same
   * "diseaseSuggest" key this screen reads, with result code 700.
   */
  @OnClick({2131296892, 2131298120})
  public void onClick(View view)
  {
    int i = view.getId();
    if (i != R.id.iv_back_common)
    {
      if (i == R.id.tv_right_common)
      {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("diseaseSuggest", this.parentList);
        intent.putExtras(bundle);
        setResult(700, intent);
        finish();
      }
    }
    else {
      finish();
    }
  }
  
  public void getDoctorSuggestListFiled(String message)
  {
    Log.d("s", "");
    // runOnUiThread runs the hide at once when already on the UI thread and posts it otherwise.
    runOnUiThread(new Runnable()
    {
      public void run()
      {
        DiseaseSuggestActivity.this.reLoading.setVisibility(View.GONE);
      }
    });
  }
  
  public void getDoctorSuggestListSuccess(List<DiseaseExpandSuggestBean> list)
  {
    runOnUiThread(new Runnable()
    {
      public void run()
      {
        DiseaseSuggestActivity.this.reLoading.setVisibility(View.GONE);
      }
    });
    Log.d("s", "" + list);
    if ((list != null) && (list.size() > 0))
    {
      // restore the check state of previously selected suggestions
      if (this.selectedList.size() > 0) {
        for (int i = 0; i < list.size(); i++) {
          for (int j = 0; j < this.selectedList.size(); j++)
          {
            DiseaseExpandSuggestBean bean = list.get(i);
            DiseaseExpandSuggestBean selected = this.selectedList.get(j);
            if (bean.getDictionaryCode().equals(selected.getDictionaryCode()))
            {
              if (selected.isCheck()) {
                bean.setCheck(true);
              }
              List<DiseaseExpandSuggestItemBean> adviceList = bean.getAdviceList();
              List<DiseaseExpandSuggestItemBean> selectedAdviceList = selected.getAdviceList();
              for (int k = 0; k < adviceList.size(); k++)
              {
                DiseaseExpandSuggestItemBean advice = adviceList.get(k);
                DiseaseExpandSuggestItemBean selectedAdvice = selectedAdviceList.get(k);
                if ((advice.getDictionaryCode().equals(selectedAdvice.getDictionaryCode())) && (selectedAdvice.isCheck())) {
                  advice.setCheck(true);
                }
              }
            }
          }
        }
      }
      // Groups are appended to the existing lists, and childData receives each group's advice list
      // in the same order.
      for (int j = 0; j < list.size(); j++) {
        this.parentList.add(list.get(j));
      }
      for (int j = 0; j < list.size(); j++)
      {
        DiseaseExpandSuggestBean bean = list.get(j);
        if (bean != null)
        {
          List<DiseaseExpandSuggestItemBean> adviceList = bean.getAdviceList();
          this.childData.add(adviceList);
        }
      }
    }
    // A new adapter is installed even when the list is null or empty, in which case the list shows
    // no groups.
    MyAdapter newAdapter = new MyAdapter();
    this.adapter = newAdapter;
    this.exListView.setAdapter(newAdapter);
  }
  
  /**
   * Serves groups from parentList and items from childData directly, so notifyDataSetChanged after
   * a flag change is enough to redraw. Ids are the positions themselves, reported as stable.
   */
  private class MyAdapter
    extends BaseExpandableListAdapter
  {
    public Object getChild(int groupPosition, int childPosition)
    {
      return DiseaseSuggestActivity.this.childData.get(groupPosition).get(childPosition);
    }
    
    public long getChildId(int groupPosition, int childPosition)
    {
      return childPosition;
    }
    
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent)
    {
      ViewHolder holder;
      // Rows are inflated once and reused, with their views cached in a ViewHolder stored as the
      // view's tag.
      if (convertView == null)
      {
        holder = new ViewHolder();
        convertView = View.inflate(DiseaseSuggestActivity.this.context, R.layout.listview_item, null);
        holder.childText = ((TextView)convertView.findViewById(R.id.id_text));
        holder.childBox = ((CheckBox)convertView.findViewById(R.id.id_checkbox));
        convertView.setTag(holder);
      }
      else
      {
        holder = (ViewHolder)convertView.getTag();
      }
      holder.childText.setText(DiseaseSuggestActivity.this.childData.get(groupPosition).get(childPosition).getDictionaryName());
      // The checkbox is set on every bind because a reused row keeps the state of the item it last
      // showed.
      if (DiseaseSuggestActivity.this.childData.get(groupPosition).get(childPosition).isCheck()) {
        holder.childBox.setChecked(true);
      } else {
        holder.childBox.setChecked(false);
      }
      return convertView;
    }
    
    public int getChildrenCount(int groupPosition)
    {
      return DiseaseSuggestActivity.this.childData.get(groupPosition).size();
    }
    
    public Object getGroup(int groupPosition)
    {
      return DiseaseSuggestActivity.this.parentList.get(groupPosition);
    }
    
    public int getGroupCount()
    {
      return DiseaseSuggestActivity.this.parentList.size();
    }
    
    public long getGroupId(int groupPosition)
    {
      return groupPosition;
    }
    
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent)
    {
      ViewHolder holder;
      if (convertView == null)
      {
        holder = new ViewHolder();
        convertView = View.inflate(DiseaseSuggestActivity.this.context, R.layout.group_item, null);
        holder.groupText = ((TextView)convertView.findViewById(R.id.id_group_text));
        holder.groupCancel = ((TextView)convertView.findViewById(R.id.id_group_cancel));
        convertView.setTag(holder);
      }
      else
      {
        holder = (ViewHolder)convertView.getTag();
      }
      holder.groupText.setText(((DiseaseExpandSuggestBean)DiseaseSuggestActivity.this.parentList.get(groupPosition)).getDictionaryName());
      List children = DiseaseSuggestActivity.this.childData.get(groupPosition);
      ArrayList checks = new ArrayList();
      // When any child is checked the group shows green with the cancel label visible. Otherwise,
      // also with no children, it shows gray with the label INVISIBLE, which keeps its space.
      if ((children != null) && (children.size() > 0))
      {
        for (int i = 0; i < children.size(); i++)
        {
          DiseaseExpandSuggestItemBean bean = (DiseaseExpandSuggestItemBean)children.get(i);
          checks.add(Boolean.valueOf(((DiseaseExpandSuggestItemBean)children.get(i)).isCheck()));
        }
      }
      if (checks.contains(Boolean.valueOf(true)))
      {
        holder.groupText.setTextColor(DiseaseSuggestActivity.this.getResources().getColor(R.color.green247d61));
        holder.groupCancel.setVisibility(View.VISIBLE);
      }
      else
      {
        holder.groupText.setTextColor(DiseaseSuggestActivity.this.getResources().getColor(R.color.gray333));
        holder.groupCancel.setVisibility(View.INVISIBLE);
      }
      // Captured so the cancel listener can reach the row it was attached to.
      final View groupView = convertView;
      // Cancel clears the group and every item in it, then rebinds; the label is also hidden at
      // once on the captured row.
      holder.groupCancel.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View view)
        {
          ((DiseaseExpandSuggestBean)DiseaseSuggestActivity.this.parentList.get(groupPosition)).setCheck(false);
          List groupChildren = DiseaseSuggestActivity.this.childData.get(groupPosition);
          for (int i = 0; i < groupChildren.size(); i++) {
            ((DiseaseExpandSuggestItemBean)groupChildren.get(i)).setCheck(false);
          }
          DiseaseSuggestActivity.MyAdapter.this.notifyDataSetChanged();
          groupView.findViewById(R.id.id_group_cancel).setVisibility(View.INVISIBLE);
        }
      });
      return convertView;
    }
    
    public boolean hasStableIds()
    {
      return true;
    }
    
    public boolean isChildSelectable(int groupPosition, int childPosition)
    {
      return true;
    }
  }
  
  /**
   * Shared by both row kinds: child rows fill childText and childBox, group rows fill groupText
   * and groupCancel.
   */
  private class ViewHolder
  {
    CheckBox childBox;
    TextView childText;
    CheckBox groupBox;
    TextView groupCancel;
    TextView groupText;
  }
}
