/*
 * Lets the user rate the evaluation items of one training class, which is passed in the intent
 * under "classInfo", and submit those ratings. getData fetches the items and initItem gives each
 * unfinished item a default score of 5. The inner adapter renders each item with a rating bar and
 * a memo field, and keeps typed memo text in a SparseArray keyed by position. The commit button
 * checks memo lengths, asks for confirmation, and then commitEvaluation sends all items as
 * parallel comma-joined strings. On success, the screen posts RefreshClassListEventBus(1) so the
 * class list reloads, then closes itself.
 */
package com.ralnora.wencourse.trainingclass.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.entity.entity.BaseResponBo;
import com.ralnora.wencourse.entity.response.MyTrainingClassListResponseBo;
import com.ralnora.wencourse.statistical.view.widget.LoadingView;
import com.ralnora.wencourse.trainingclass.model.EvaluateClassResquestBo;
import com.ralnora.wencourse.trainingclass.model.MyTrainingItemRequestBo;
import com.ralnora.wencourse.trainingclass.model.MyTrainingItemResponseBo;
import com.ralnora.wencourse.trainingclass.model.RefreshClassListEventBus;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.ValueUtil;
import com.ralnora.wencourse.util.http.HttpResponse2;
import com.ralnora.wencourse.widget.AlertDialog;
import com.ralnora.wencourse.widget.IAlertDialog;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ClassEvaluationDetailActivity extends BaseActivity {

    public static final int REQUEST_CODE_EVALUATION = 1;

    /**
     * Rating labels, indexed by the rating counted in half-stars minus one. A rating of 0.5 gives
     * index 0, a rating of 2.5 gives 5 half-stars and index 4, and 5.0 gives index 9. The first
     * two entries are equal, so 0.5 and 1.0 show the same label.
     */
    private static final String[] EVALUTION = {"很差", "很差", "较差", "有待提高", "凑合", "一般", "较好", "不错", "满意", "非常满意"};

    private Toolbar toolbar;
    private LoadingView loadingView;
    private RecyclerView recycleviewEveluation;
    private Button btnCommit;

    private MyTrainingClassListResponseBo.TrainingClassBo classBo;
    private ClassEvaluationItemAdapter classEvaluationItemAdapter;
    /**
     * items keeps the list the server returned. initItem puts the same item objects into
     * evaluationItems, so the default scores and user ratings it receives are visible through both
     * lists.
     */
    private List<MyTrainingItemResponseBo.TrainingItemBo> items;
    private IAlertDialog mDialog;
    /**
     * The adapter binds this list and commitEvaluation sends it. It stays null until the first
     * non-empty load, which makes the commit button do nothing before then.
     */
    private List<MyTrainingItemResponseBo.TrainingItemBo> evaluationItems;
    private int postion;
    private ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void findView() {
        setContentView(R.layout.activity_class_evaluation_detail);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        loadingView = (LoadingView) findViewById(R.id.loading_view);
        btnCommit = (Button) findViewById(R.id.btn_commit);
        // The commit click is handled by this activity's onClick override.
        btnCommit.setOnClickListener(this);
        btnCommit.setVisibility(View.VISIBLE);
        recycleviewEveluation = (RecyclerView) findViewById(R.id.eveluation_recycleview);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initUI() {
        int heightStatus = 0;
        View v = findViewById(R.id.status_view);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            heightStatus = ValueUtil.getStatusBarHeight(this);
        }
        if (heightStatus > 0) {
            v.getLayoutParams().height = heightStatus;
        }
        v.setBackgroundColor(getResources().getColor(R.color.bg_title_bar));
        toolbar.setTitle("评价项目");
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.icon_back_24);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Precondition: the launching intent must carry a TrainingClassBo extra under "classInfo".
        // getData reads its class id and its already-evaluated flag.
        classBo = (MyTrainingClassListResponseBo.TrainingClassBo) getIntent().getExtras().get("classInfo");
        classEvaluationItemAdapter = new ClassEvaluationItemAdapter();
        recycleviewEveluation.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycleviewEveluation.setAdapter(classEvaluationItemAdapter);
        items = new ArrayList<>();
        loadingView.startLoading();
        loadingView.setOnErrorLayoutClickListener(new LoadingView.OnErrorLayoutClickListener() {
            @Override
            public void onErrorLayoutClick() {
                loadingView.startLoading();
                getData();
            }
        });
        getData();
    }

    private void getData() {
        MyTrainingItemRequestBo myTrainingItemRequestBo = new MyTrainingItemRequestBo();
        myTrainingItemRequestBo.setUserId(MyApplication.getInstance().getXNYUserId());
        myTrainingItemRequestBo.setClassId(classBo.getClassId());
        // A class that has already been evaluated keeps the commit button hidden. Its items are
        // still loaded so they can be shown read-only.
        if(classBo.isHasEvaluate()) {
            btnCommit.setVisibility(View.GONE);
        }
        mDataInterface.getMyTrainingItem(context, myTrainingItemRequestBo, new HttpResponse2(MyTrainingItemResponseBo.class) {
            @Override
            public void onSuccess(Object bean) {
                final MyTrainingItemResponseBo itemResponseBo = (MyTrainingItemResponseBo) bean;
                if (itemResponseBo.getCode() == 1) {
                    if (itemResponseBo.getContent() != null && itemResponseBo.getContent().size() > 0) {
                        // Only the non-empty branch switches to the UI thread. It swaps in the new
                        // list, applies the default scores and redraws the rows before hiding the
                        // loading view.
                        ClassEvaluationDetailActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                items = itemResponseBo.getContent();
                                evaluationItems = initItem(itemResponseBo.getContent());
                                classEvaluationItemAdapter.notifyDataSetChanged();
                                loadingView.finishLoading(0);
                            }
                        });
                    } else {
                        loadingView.finishLoading(1);
                        loadingView.setError("结果为空");
                    }
                } else {
                    loadingView.finishLoading(1);
                    loadingView.setError(itemResponseBo.getMessage());
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                loadingView.finishLoading(1);
                loadingView.setError(R.string.loading_error);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_commit:
                if (evaluationItems == null) {
                    return;
                }
                // Each item's typed memo is looked up by its position. A position that was never
                // typed into returns null, which TextUtils.isEmpty treats as empty. If any memo is
                // longer than 50 characters, a toast is shown and the commit stops before the
                // dialog.
                for(int i = 0; i < evaluationItems.size(); i++) {
                    String memo = classEvaluationItemAdapter.getEtTextAry().get(i);
                    if(!TextUtils.isEmpty(memo) && memo.length() > 50) {
                        ToastUtil.show(context, "请输入50个以内的文字" );
                        return;
                    }
                }
                showDialog();
                break;
        }
    }

    private void showDialog() {
        // A new dialog is built only when none is showing, so repeated taps don't stack dialogs.
        // Confirming calls commitEvaluation; the cancel handler does nothing further.
        if (mDialog == null || !mDialog.isShowing()) {
            mDialog = new AlertDialog(context);
            mDialog.setTitle("提示");
            mDialog.setMessage("班级评价一旦提交后将不能进行修改，是否确认");
            mDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    commitEvaluation();
                }
            });
            mDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            mDialog.show();
        }
    }

    /**
     * Sends one request for the whole class. infoIds, infoTypes, evaluateItems, scores and memos
     * are parallel comma-separated strings, and the nth entry of each describes the nth item. For
     * example, two items with ids a and b and scores 5.0 and 3.5 give infoIds "a,b" and scores
     * "5.0,3.5".
     */
    private void commitEvaluation() {
        EvaluateClassResquestBo classResquestBo = new EvaluateClassResquestBo();
        classResquestBo.setUserId(MyApplication.getInstance().getXNYUserId());
        classResquestBo.setClassId(classBo.getClassId());
        String infoId = "";
        String infoType = "";
        String evaluationItem = "";
        String score = "";
        String memo = "";
        for(int i = 0 ; i < evaluationItems.size(); i++) {
            MyTrainingItemResponseBo.TrainingItemBo itemBo = evaluationItems.get(i);

            // Once infoId holds text, a comma is put in front of the next value in all five
            // strings at once, so the entries stay aligned by index.
            if(!TextUtils.isEmpty(infoId)) {
                infoId += ",";
                infoType += ",";
                evaluationItem += ",";
                score += ",";
                memo += ",";
            }

            infoId += itemBo.getInfoId();
            infoType += itemBo.getInfoType();
            evaluationItem += itemBo.getEvaluateItem();
            score += itemBo.getEvaluateScore();
            // Memos come from the adapter's typed text, keyed by position i. A position that was
            // never typed into contributes "", which keeps the memo entries in step with the other
            // lists. A typed "," is sent as the full-width "，", since the server splits the memos
            // by commas.
            if(classEvaluationItemAdapter.getEtTextAry().size() < i) {
                memo += "";
            } else {
                if(TextUtils.isEmpty(classEvaluationItemAdapter.getEtTextAry().get(i))) {
                    memo += "";
                } else {
                    memo += classEvaluationItemAdapter.getEtTextAry().get(i).replace(",", "，");
                }

            }
        }
        classResquestBo.setInfoIds(infoId);
        classResquestBo.setInfoTypes(infoType);
        classResquestBo.setEvaluateItems(evaluationItem);
        classResquestBo.setScores(score);
        classResquestBo.setMemos(memo);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在提交……");
        progressDialog.show();
        // The progress dialog is dismissed in both callbacks, so it never outlives the request.
        mDataInterface.evaluateClass(context, classResquestBo, new HttpResponse2(BaseResponBo.class) {
            @Override
            public void onSuccess(Object bean) {
                progressDialog.dismiss();
                BaseResponBo responBo = (BaseResponBo) bean;
                if(((BaseResponBo) bean).getCode() == 1) {
                    ToastUtil.show(context, "评教成功");
                    // On success, the button is hidden to block a second submission, the class
                    // list is told to reload with flag 1, and this screen closes one second later.
                    btnCommit.setVisibility(View.GONE);
                    EventBus.getDefault().post(new RefreshClassListEventBus(1));
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 1000);
                } else {
                    ToastUtil.show(context, responBo.getMessage());
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                progressDialog.dismiss();
                ToastUtil.show(context, errorMsg);
            }
        });
    }

    /**
     * Sets defaults in place. Any item whose isEvaluate text does not contain 已完成 gets score 5,
     * which shows as a full rating with the last label. Completed items keep the score from the
     * server. The returned list holds the same objects in the same order.
     */
    private List<MyTrainingItemResponseBo.TrainingItemBo> initItem(List<MyTrainingItemResponseBo.TrainingItemBo> orignDatas) {
        List<MyTrainingItemResponseBo.TrainingItemBo> initData = new ArrayList<>();
        for (MyTrainingItemResponseBo.TrainingItemBo bo : orignDatas) {
            if (!bo.getIsEvaluate().contains("已完成")) {
                bo.setEvaluateScore(5);
            }
            initData.add(bo);
        }
        return initData;
    }

    public class ClassEvaluationItemAdapter extends RecyclerView.Adapter<ClassEvaluationItemAdapter.ClassEvaluationViewHolder> {

        InputMethodManager inputMethodManager =(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);

        /**
         * Memo text the user typed, keyed by adapter position. It outlives view recycling, so the
         * text is restored when a row is rebound, and both onClick and commitEvaluation read it.
         */
        SparseArray<String> etTextAry = new SparseArray<>();
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is stored under etFocusPos, the position last touched, not under the
                // holder's own position. Text changes made before any touch are stored under key
                // -1.
                etTextAry.put(etFocusPos, s.toString());
            }
        };

        /**
         * Set to a row's position when a touch ends on that row's memo field. It is -1 until the
         * first touch.
         */
        int etFocusPos = -1;

        @Override
        public ClassEvaluationViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View itemLayout = LayoutInflater.from(context).inflate(R.layout.item_evaluation_object, viewGroup, false);
            return new ClassEvaluationViewHolder(itemLayout);
        }

        @Override
        public void onViewRecycled(ClassEvaluationViewHolder holder) {
            super.onViewRecycled(holder);
            // One watcher instance is shared and added on every bind. Removing it here means a
            // recycled view stops carrying it into its next use.
            holder.evaluationEdit.removeTextChangedListener(textWatcher);
        }

        @Override
        public void onBindViewHolder(final ClassEvaluationViewHolder holder, final int position) {
            final MyTrainingItemResponseBo.TrainingItemBo itemBo = evaluationItems.get(position);
            // Completed items are read-only: the bar becomes an indicator and the field shows the
            // memo from the server. Open items stay editable and show the locally typed memo for
            // this position, or nothing if none was typed.
            if (itemBo.getIsEvaluate().contains("已完成")) {
                holder.classRatingbar.setIsIndicator(true);
                holder.classRatingbar.setRating(itemBo.getEvaluateScore());
                holder.evaluationEdit.setEnabled(false);
                holder.evaluationEdit.setText(itemBo.getMemo());
            } else {
                holder.classRatingbar.setIsIndicator(false);
                holder.evaluationEdit.setEnabled(true);
                holder.evaluationEdit.setText(etTextAry.get(position));
                holder.classRatingbar.setRating(itemBo.getEvaluateScore());
            }
            // When the row being edited is rebound, focus returns to its field and the cursor
            // moves to the end of the text.
            if (etFocusPos == position) {
                holder.evaluationEdit.requestFocus();
                holder.evaluationEdit.setSelection(holder.evaluationEdit.getText().length());
            }
            holder.evaluationEdit.addTextChangedListener(textWatcher);
            holder.evaluationEdit.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning false lets the normal touch handling run, so the field still gains
                    // focus and the keyboard still opens.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        etFocusPos = position;
                    }
                    return false;
                }
            });
            holder.titleTxt.setText(itemBo.getTitle());
            holder.evaluateItemTxt.setText(itemBo.getEvaluateItem());
            holder.descriptionTxt.setText(itemBo.getDescription());
            // The label comes from the score. For example, 3.5 becomes 7 half-stars, which shows
            // EVALUTION[6].
            int pos = (int) ((itemBo.getEvaluateScore()) *2);
            holder.evaluationTxt.setText(EVALUTION[pos - 1]);
            holder.classRatingbar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    if (fromUser) {
                        // A user drag down to zero is pushed back to 0.5. This keeps the stored
                        // score at least 0.5, so the label index never drops below 0.
                        if (rating == 0) {
                            ratingBar.setRating(0.5f);
                            holder.evaluationTxt.setText(EVALUTION[0]);
                            itemBo.setEvaluateScore(0.5f);
                        } else {
                            // A rating of 4.0 gives pos 8 and EVALUTION[7]. The score is written
                            // into the item object, and commitEvaluation later sends that object.
                            int pos = (int) (2 * rating);
                            holder.evaluationTxt.setText(EVALUTION[pos - 1]);
                            itemBo.setEvaluateScore(rating);
                        }

                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Returns zero until the first successful load sets evaluationItems.
            return evaluationItems == null ? 0 : evaluationItems.size();
        }

        @Override
        public void onViewDetachedFromWindow(ClassEvaluationViewHolder holder) {
            super.onViewDetachedFromWindow(holder);
            // Hides the keyboard when the row being edited leaves the window, for example when it
            // scrolls out of view.
            if (etFocusPos == holder.getAdapterPosition()) {
                inputMethodManager.hideSoftInputFromWindow(holder.evaluationEdit.getWindowToken(), 0);
            }
        }

        public SparseArray<String> getEtTextAry() {
            return etTextAry;
        }


        public class ClassEvaluationViewHolder extends RecyclerView.ViewHolder {
            private TextView titleTxt;
            private TextView evaluationTxt;
            private TextView evaluateItemTxt;
            private TextView descriptionTxt;
            private RatingBar classRatingbar;
            private EditText evaluationEdit;

            public ClassEvaluationViewHolder(View view) {
                super(view);
                titleTxt = (TextView) view.findViewById(R.id.txt_titile);
                evaluationTxt = (TextView) view.findViewById(R.id.txt_evaluation);
                evaluateItemTxt = (TextView) view.findViewById(R.id.txt_evaluate_item);
                descriptionTxt = (TextView) view.findViewById(R.id.txt_description);
                classRatingbar = (RatingBar) view.findViewById(R.id.ratingbar_class);
                evaluationEdit = (EditText) view.findViewById(R.id.edit_evaluation);
            }
        }
    }


}
