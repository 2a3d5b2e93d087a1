/*
 * Shows a registration-number lookup screen: the number comes from the launching intent, fills the
 * search box, and is queried at once and again on each search-button press. getProvider posts the
 * number to a remote endpoint, maps the reply to a ProviderModel, and on the main thread either
 * writes five labelled fields in blue or a red not-filed message. Failed requests retry through
 * the shared loadCount counter, and hideLoading runs in every callback so the loading indicator
 * opened by showLoading is closed.
 */
package com.ixtatra.king.alarmclock.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;
import com.ixtatra.king.alarmclock.R;
import com.ixtatra.king.alarmclock.ad.AdActivity;
import com.ixtatra.king.alarmclock.model.ProviderModel;

import io.reactivex.rxjava3.observers.ResourceObserver;

import java.io.IOException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import rxhttp.wrapper.param.RxHttp;

public class ProviderActivity extends AdActivity {
    @BindView(gtar.five.wallpaper.on.R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.result)
    TextView result;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.qib_search)
    QMUIAlphaImageButton qibSearch;
    /**
     * Current query text, set from the intent extra on open and replaced by the trimmed search-box
     * text on each button press.
     */
    private String provider = "";
    /**
     * Attempt counter shared by all queries of this screen; it is never reset, so retries only
     * happen until it passes 2 once.
     */
    private int loadCount = 1;

    /**
     * The number travels as the "provider" extra, which init reads back under the same key.
     */
    public static void showDetail(Context context, String provider) {
        Intent intent = new Intent(context, ProviderActivity.class);
        intent.putExtra("provider", provider);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_provider;
    }

    @Override
    protected void init() {
        // The extra is read before the first getProvider call at the end of init, so the opening
        // query uses the launching value.
        provider = getIntent().getStringExtra("provider");
        search.setText(provider);
        topBar.setTitle("备案查询");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // Each press rereads the box, so edits replace the launching value before the query is
        // sent.
        qibSearch.setOnClickListener(v -> {
            provider = search.getText().toString().trim();
            getProvider();
        });
        getProvider();
    }

    private void searchProvider() throws IOException {
        if (TextUtils.isEmpty(provider)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showErrorTip(topBar, "请输入备案号");
                }
            });
            return;
        }
        Document doc = Jsoup.connect("https://api.leafone.cn/api/icp?type=6&&name=粤ICP备2023084307号-31A").get();
        Log.d("89757", "doc: " + doc);
        final String finalResult = doc.getElementsByClass("serviceName").toString();
        Log.d("89757", "searchProvider: " + finalResult);
        topBar.post(new Runnable() {
            @Override
            public void run() {
                hideLoading();
                result.setText(Html.fromHtml(finalResult));
            }
        });
    }

    /**
     * Called from init and the search button. The callbacks are routed through RxLife.toMain, so
     * they run on the main thread and can touch the views directly.
     */
    private void getProvider() {
        showLoading("正在查询");
        // The number is concatenated into the URL query as is, and the JSON reply is converted
        // into a ProviderModel.
        RxHttp.postForm("https://api.leafone.cn/api/icp?type=6&&name=" + provider)
                .asClass(ProviderModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new ResourceObserver<ProviderModel>() {
                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        // With loadCount starting at 1, the first failure raises it to 2 and
                        // retries, the second raises it to 3 and retries, and the third shows the
                        // toast, so three attempts in all.
                        if (loadCount > 2) {
                            showToast("查询失败，请稍候再试");
                        } else {
                            loadCount++;
                            getProvider();
                        }
                    }

                    @Override
                    public void onNext(ProviderModel providerModel) {
                        hideLoading();
                        // A non-200 code and a 200 without data or its list all end in the same
                        // not-filed message.
                        if (providerModel.getCode() == 200) {
                            Map<String, String> data = providerModel.getData();
                            if (data != null && data.get("list") != null) {
                                try {
                                    // strip the array brackets so the single entry parses as an object
                                    String list = data.get("list");
                                    // Every bracket is removed, including any inside values. With
                                    // more than one entry the text is not one object. That case,
                                    // or any missing key, throws JSONException, and the previous
                                    // result text is cleared.
                                    list = list.replace("[", "");
                                    list = list.replace("]", "");
                                    JSONObject jsonObject = new JSONObject(list);
                                    // Each getString throws JSONException if its key is absent, so
                                    // one missing field drops to the catch branch and no partial
                                    // text is shown.
                                    result.setText("App名称: " + jsonObject.getString("serviceName")
                                            + "\n\n网站备案/许可证号:" + jsonObject.getString("serviceLicence")
                                            + "\n\n主办单位名称:" + jsonObject.getString("unitName")
                                            + "\n\n审核日期:" + jsonObject.getString("updateRecordTime")
                                            + "\n\n主办单位性质:" + jsonObject.getString("natureName"));
                                    // Blue marks a found record; both not-filed branches below use
                                    // red, so the colour tells the two outcomes apart.
                                    result.setTextColor(Color.parseColor("#2E00E5"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    showToast("查询失败，请稍候再试");
                                    result.setText("");
                                }

                            } else {
                                showToast("查询失败，请稍候再试");
                                result.setText("App未备案/备案号填写错误");
                                result.setTextColor(Color.parseColor("#FF0606"));
                            }
                        } else {
                            showToast("查询失败，请稍候再试");
                            result.setText("App未备案/备案号填写错误");
                            result.setTextColor(Color.parseColor("#FF0606"));
                        }
                    }
                });
    }
}
