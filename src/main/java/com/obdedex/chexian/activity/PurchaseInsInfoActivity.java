/*
 * Lets the user attach one image per requested document and send them to the insurer.
 * getIntentData fills files from the intent. initViews builds one clickable row per entry and
 * grows picked in step, so both lists share indexes. Each row opens an image picker, and the
 * chosen image is copied to the cache and previewed. Commit runs upload, which puts the chosen
 * images on S3 one by one and then calls commitFiles to post the list with their addresses. The
 * query numbers read at start name the S3 folder and go into the final request.
 */
package com.obdedex.chexian.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdedex.chexian.R;
import com.obdedex.chexian.base.BasicActivity;
import com.obdedex.chexian.interf.NetPostCallBack;
import com.obdedex.chexian.modal.OrderInfoUtil2_0;
import com.obdedex.chexian.net.NetPost;
import com.obdedex.chexian.net.S3;
import com.obdedex.chexian.net.S3PostActionAdapter;
import com.obdedex.chexian.net.UrlContant;
import com.obdedex.chexian.util.DataUtil;
import com.obdedex.chexian.util.FileUtil;
import com.obdedex.chexian.util.L;
import com.obdedex.chexian.util.MUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import settings.AcPacket;
import settings.ApplicationList;
import settings.BI;
import settings.Body;
import settings.CI;
import settings.MFileItem;
import settings.MFileList;
import settings.ScObjUtil;

/**
 * 上传资料（转保、新车等核保所需的附件）。
 * The documents asked for come from the insurer's file lists (Body, CI and BI MFileList) of the
 * packets passed as "ParamAcPacket" and "FileAcPacket"; the query numbers from their CI/BI or, in a
 * commit request, its ApplicationList, else from the "CQueryNo"/"BQueryNo" extras. The user picks one image per
 * document; each is put on S3 (UPLOAD_BUCKET) and their addresses go to the insurer in one V09
 * request.
 */
public class PurchaseInsInfoActivity extends BasicActivity implements View.OnClickListener {
    /**
     * Base of the picker request codes: row i asks with PICK_FILE + i, so row 2 uses 102, and
     * onActivityResult gets index 2 back by subtracting.
     */
    private static final int PICK_FILE = 100;

    private ImageView title_left;
    private TextView title_center;
    private LinearLayout fileList;
    private Button commit;

    private String CQueryNo = "";
    private String BQueryNo = "";
    /**
     * The documents to upload; FileURL is filled as each upload succeeds.
     */
    private MFileList files = new MFileList();
    /**
     * The image chosen for the document of the same index, or null.
     */
    private List<File> picked = new ArrayList<>();
    /**
     * Row views in the same order as files, kept so picker results and upload progress update the
     * right row's state text and preview.
     */
    private List<View> rows = new ArrayList<>();

    @Override
    protected void bindXml() {
        setContentView(R.layout.activity_purchase_ins_info);
        title_left = (ImageView) findViewById(R.id.title_left);
        title_center = (TextView) findViewById(R.id.title_center);
        fileList = (LinearLayout) findViewById(R.id.fileList);
        commit = (Button) findViewById(R.id.commit);
    }

    @Override
    protected void getIntentData() {
        // The extras only give starting values; readPacket runs afterwards and overwrites them
        // with any numbers found in the packets.
        if (getIntent().getStringExtra("CQueryNo") != null) {
            CQueryNo = getIntent().getStringExtra("CQueryNo");
        }
        if (getIntent().getStringExtra("BQueryNo") != null) {
            BQueryNo = getIntent().getStringExtra("BQueryNo");
        }
        // Both packets are read in turn and their document lists are appended, so entries from the
        // two add up rather than merge. A later packet's query numbers replace an earlier one's.
        readPacket((AcPacket) getIntent().getSerializableExtra("ParamAcPacket"));
        readPacket((AcPacket) getIntent().getSerializableExtra("FileAcPacket"));
        // Without a list from the insurer the usual documents are asked for.
        if (files.isEmpty()) {
            // Each string of upload_file_desc becomes an item with only FileDesc set.
            String[] desc = getResources().getStringArray(R.array.upload_file_desc);
            for (int i = 0; i < desc.length; i++) {
                MFileItem item = new MFileItem();
                item.FileDesc = desc[i];
                files.add(item);
            }
        }
    }

    /**
     * Takes the query numbers and the requested documents from a price reply or a commit request.
     */
    private void readPacket(AcPacket packet) {
        if (packet == null || packet.Body == null) {
            return;
        }
        Body body = packet.Body;
        // The CI and BI parts each supply a query number and their own document list, and the
        // Body's list is appended after them.
        if (body.CI != null) {
            CQueryNo = body.CI.CQueryNo;
            addFiles(body.CI.MFileList);
        }
        if (body.BI != null) {
            BQueryNo = body.BI.BQueryNo;
            addFiles(body.BI.MFileList);
        }
        addFiles(body.MFileList);
        ApplicationList applications = body.ApplicationList;
        // Application entries are read last, so a matching ProdNo overrides a number taken from CI
        // or BI. ProdNo "0330" sets CQueryNo and "0333" sets BQueryNo; other entries are ignored.
        for (int i = 0; applications != null && i < applications.size(); i++) {
            if ("0330".equals(applications.get(i).ProdNo)) {
                CQueryNo = applications.get(i).QueryNo;
            }
            if ("0333".equals(applications.get(i).ProdNo)) {
                BQueryNo = applications.get(i).QueryNo;
            }
        }
    }

    private void addFiles(MFileList list) {
        if (list != null) {
            files.addAll(list);
        }
    }

    @Override
    protected void initViews() {
        title_center.setText("上传资料");
        title_left.setImageResource(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        // Rows are built from files, so this relies on getIntentData having filled it. picked gets
        // one null per row, which keeps picked.size() equal to files.size() for every later index.
        for (int i = 0; i < files.size(); i++) {
            View row = getLayoutInflater().inflate(R.layout.purchase_file_item, fileList, false);
            ((TextView) row.findViewById(R.id.fileDesc)).setText(files.get(i).FileDesc);
            // The tag holds the row's index, which onClick reads back to form the picker request
            // code.
            row.setTag(i);
            row.setOnClickListener(this);
            fileList.addView(row);
            rows.add(row);
            picked.add(null);
        }
    }

    @Override
    protected void setListener() {
        title_left.setOnClickListener(this);
        commit.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                onBackPressed();
                break;
            case R.id.commit:
                // Commit needs at least one chosen image. Rows left unchosen are skipped during
                // the upload and left out of the request.
                if (hasPicked()) {
                    showProgressDialog("上传中...");
                    upload(0);
                } else {
                    showShortToast("请先选择要上传的资料");
                }
                break;
            default:
                // A document row: choose its image.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
                // Any click that is neither back nor commit comes from a document row, whose tag
                // is its Integer index.
                startActivityForResult(intent, PICK_FILE + (Integer) view.getTag());
                break;
        }
    }

    private boolean hasPicked() {
        for (File f : picked) {
            if (f != null) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int index = requestCode - PICK_FILE;
        // Results are ignored if the picker was cancelled, returned no data, or used a code
        // outside PICK_FILE to PICK_FILE plus the row count; with 3 rows only codes 100 to 102
        // pass.
        if (resultCode != RESULT_OK || data == null || data.getData() == null || index < 0 || index >= picked.size()) {
            return;
        }
        // The chosen image is copied into the cache, the file S3 uploads.
        File file = new File(FileUtil.getDiskCacheDir(this), MUtils.getUUID() + ".jpg");
        try {
            InputStream in = getContentResolver().openInputStream(data.getData());
            try {
                OutputStream out = new FileOutputStream(file);
                try {
                    byte[] buffer = new byte[8192];
                    int n;
                    // read returns -1 at the end of the stream, which ends the copy.
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    out.close();
                }
            } finally {
                in.close();
            }
        } catch (Exception e) {
            showShortToast("读取图片失败");
            return;
        }
        // Choosing again for the same row replaces the earlier file in picked.
        picked.set(index, file);
        ((TextView) rows.get(index).findViewById(R.id.fileState)).setText("已选择");
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A sample size of 4 decodes the preview at a quarter of the width and height, a sixteenth
        // of the pixels, which keeps the thumbnail small in memory.
        options.inSampleSize = 4;
        ((ImageView) rows.get(index).findViewById(R.id.fileImage)).setImageBitmap(BitmapFactory.decodeFile(file.getPath(), options));
    }

    /**
     * Uploads the chosen images one after the other from index i, then sends the list.
     */
    private void upload(final int i) {
        // Reaching the end of picked means every chosen image is on S3, so the request is sent.
        if (i == picked.size()) {
            commitFiles();
            return;
        }
        if (picked.get(i) == null) {
            upload(i + 1);
            return;
        }
        // The S3 folder is BQueryNo when set, else CQueryNo, else "file". With BQueryNo empty and
        // CQueryNo "Q1", the key is "Q1/<uuid>.jpg".
        String folder = !"".equals(BQueryNo) ? BQueryNo : "".equals(CQueryNo) ? "file" : CQueryNo;
        S3.getINSTANCE().newUploadFile(folder + "/" + MUtils.getUUID() + ".jpg", picked.get(i), new S3PostActionAdapter() {
            @Override
            public void uploadSucceed(final String key) {
                // The result is handled on the UI thread, where the row views can be touched, and
                // only then does the chain continue with the next index. Uploads therefore run
                // strictly one after another.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        files.get(i).FileExt = "jpg";
                        files.get(i).FileURL = UrlContant.BASE_S3 + S3.UPLOAD_BUCKET + "/" + key;
                        ((TextView) rows.get(i).findViewById(R.id.fileState)).setText("已上传");
                        upload(i + 1);
                    }
                });
            }

            @Override
            public void notifyError(final String msg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failure ends the chain: later images are not uploaded and commitFiles
                        // is not called. A new tap on commit starts again at index 0 and uploads
                        // every chosen image again.
                        L.e(msg);
                        dissmissProgressDialog();
                        showShortToast("资料上传失败");
                    }
                });
            }
        });
    }

    /**
     * Hands the uploaded documents to the insurer (V09) with the query numbers of the quote.
     */
    private void commitFiles() {
        AcPacket acPacket = new AcPacket();
        acPacket.type = "InsuranceQuery";
        acPacket.Head = DataUtil.getAnHead(UrlContant.ECHANNEL_ID, UrlContant.FILE_REQUEST_TYPE, OrderInfoUtil2_0.getOutTradeNo());
        Body body = new Body();
        // Only non-empty query numbers produce a CI or BI part, so a quote that has just one of
        // them sends only that part.
        if (CQueryNo != null && !"".equals(CQueryNo)) {
            body.CI = new CI();
            body.CI.CQueryNo = CQueryNo;
        }
        if (BQueryNo != null && !"".equals(BQueryNo)) {
            body.BI = new BI();
            body.BI.BQueryNo = BQueryNo;
        }
        body.MFileList = new MFileList();
        // Items are picked by index wherever picked is set, which works because files and picked
        // have the same length and order. Each chosen item carries the FileExt and FileURL set
        // after its upload.
        for (int i = 0; i < files.size(); i++) {
            if (picked.get(i) != null) {
                body.MFileList.add(files.get(i));
            }
        }
        acPacket.Body = body;
        String saveToServiceStr = ScObjUtil.encode(acPacket, false);
        L.e(saveToServiceStr);
        NetPost.PostData(UrlContant.MyUrl, saveToServiceStr, this, new NetPostCallBack() {
            @Override
            public void onSuccess(String result) {
                dissmissProgressDialog();
                // A reply with ErrorCode "0000" counts as success and closes the screen. Any other
                // decoded packet shows its ErrorMessage, and a null or undecodable reply shows the
                // generic failure toast.
                Object reqObj = result == null ? null : ScObjUtil.decode(result, false);
                if (reqObj instanceof AcPacket && "0000".equals(((AcPacket) reqObj).Head.ErrorCode)) {
                    showShortToast("资料上传成功");
                    finish();
                } else if (reqObj instanceof AcPacket) {
                    showShortToast(((AcPacket) reqObj).Head.ErrorMessage);
                } else {
                    showShortToast("资料上传失败");
                }
            }

            @Override
            public void onFail(String error) {
                dissmissProgressDialog();
                showShortToast("资料上传失败");
            }
        });
    }
}
