/*
 * Lazily built fragment that shows a pull-to-refresh list of appointment messages for one load
 * type. Its arguments supply the tab index and the load type. It creates an AppointPresenter with
 * itself as the view. It asks the presenter to load on every lazy resume and on each pull, and
 * gets the results back through refreshList or loadError. The last returned list is kept so that
 * tapping a row can open AppointDetailActivity with that row's message.
 */
package com.lormenix.puspeople.UI.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lormenix.puspeople.Interface.IAppointActivity;
import com.lormenix.puspeople.UI.Presenter.AppointPresenter;
import com.lormenix.puspeople.UI.Presenter.IAppointPresenter;
import com.lormenix.puspeople.UI.activity.AppointDetailActivity;
import com.lormenix.puspeople.UI.adapter.AppointAdapter;
import com.lormenix.puspeople.model.bean.AppointMsg;
import com.lormenix.puspeople.puspeople.R;
import com.lormenix.puspeople.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/*
* appoint message for resident or police
* */
public class MoreFragment extends LazyFragment implements IAppointActivity {
    //  the tab index
    public static final String INTENT_INT_INDEX = "intent_int_index";
    // the list view
    private PullToRefreshListView list_report_content;
    // appointAdapter
    private AppointAdapter appointAdapter;
    // the return value
    private List<AppointMsg> appointMsgList;
    // appointpresenter
    private IAppointPresenter iAppointPresenter;
    // tab Index
    private int tabIndex;
    // loadTpe
    private String loadType="";
    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // The load type decides which list the presenter requests, and the presenter acts on only
        // two code values.
        loadType = args.getString("loadType");
    }
    /*
  * initView
  * @see LazyFragment#onCreateViewLazy(android.os.Bundle)
  */
    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        // Read once the arguments are set; Bundle.getInt gives 0 when the key is absent.
        tabIndex = getArguments().getInt(INTENT_INT_INDEX);
        // Views are built before the presenter exists. This works because the pull listener only
        // touches the presenter when the user pulls.
        initViews();
        // initpresenter
        iAppointPresenter = new AppointPresenter(this);
    }

    /**
     * The load is asynchronous; the presenter later calls refreshList or loadError.
     */
    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        //reflush the listView if onResume()
        iAppointPresenter.loadAppointList(loadType);
    }
    //  reflush
    @Override
    public void refreshList(List<AppointMsg> list) {
        // Stops the pull spinner first. It then swaps the adapter data and keeps the same list, so
        // item clicks index into exactly what is shown.
        list_report_content.onRefreshComplete();
        appointAdapter.setDataList(list);
        appointAdapter.notifyDataSetChanged();
        this.appointMsgList = list;
    }
    public void initViews() {
        setContentView(R.layout.report_content_list);
        list_report_content = (PullToRefreshListView) findViewById(R.id.list_report_content);
        // The adapter starts empty so the view can render before the first load returns.
        appointAdapter = new AppointAdapter(getActivity(), new ArrayList<AppointMsg>(), R.layout.order_item);
        list_report_content.setAdapter(appointAdapter);
        list_report_content.setOnItemClickListener(new ListClickListener());
        // Only pulling from the top triggers a reload.
        list_report_content.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        list_report_content.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                iAppointPresenter.loadAppointList(loadType);
            }
        });
    }
    /*
    * Call when the view Destroy
    * */
    @Override
    public void onDestroyViewLazy() {
        super.onDestroyViewLazy();
    }
    /*
    * error occur
    * */
    @Override
    public void loadError() {
        // Ends the spinner so a failed pull does not stay stuck, then shows a network error toast.
        list_report_content.onRefreshComplete();
        ToastUtils.showNetErrorMg(getActivity());
    }
    /*
    * get Current context
    * */
    @Override
    public Context getContext() {
        // The hosting activity is the context for the presenter's tasks and toasts; it is null
        // while the fragment is detached.
        return getActivity();
    }
    // there wont show any dialog
    @Override
    public void initDialogs() {
    }
    /*
   * show commitingdialog
   *
   * */
    @Override
    public void showCommitingDialog() {
    }
    /*
    * hide the dialog
    * */
    @Override
    public void hideCommitingDialog() {
    }
    @Override
    public void showErrorMsg(String msg) {
    }
    /**
     * Opens the detail screen for a tapped row and passes the whole message as a serializable
     * extra under the key appointMsg.
     */
    class ListClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            //click the appopint detail information
            Intent intent = new Intent(getActivity(), AppointDetailActivity.class);
            Bundle bundle = new Bundle();
            Log.e("position:", "" + position);
            // Row positions in this list view are one higher than data indices, so position 1
            // selects element 0 of appointMsgList.
            bundle.putSerializable("appointMsg", appointMsgList.get(position - 1));
            // This only logs when the first appointment time is missing; the detail screen opens
            // either way.
            if (appointMsgList.get(position - 1).getFirstAppointTime() == null) {
                Log.e("ss0", "ssssssss");
            }
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }
}
