/*
 * Turns a target view into a press-and-hold voice recorder: a press starts an MP3 recording into a
 * sound folder and shows a centered status popup, a release finishes it, and a release after
 * sliding up far enough, or a cancel event, discards it. The target's touch listener drives
 * startRecording, hintRecording, cancelRecording and finishRecording, which share the current
 * file, recorder, start time and a Handler that ticks once per second to cap the length. The
 * OnRecordListener approves the start and the result and is told of failure and cancellation.
 * Storage and microphone permissions are checked on each press and again before finishing.
 */
package com.evdarex.jadeArticleMarket.pop;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.czt.mp3recorder.MP3Recorder;
import com.zaltatia.libs.baselib.framework.base.baseactivity.BaseActivty;
import com.zaltatia.libs.baselib.framework.base.baseinterface.IPermissionsLinstener;
import com.zaltatia.libs.baselib.framework.tools.AppManager;
import com.zaltatia.libs.baselib.util.ToastUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.evdarex.jadeArticleMarket.R;

import java.io.File;
import java.util.List;

public class RecordPopup extends PopupWindow {
    private View mTarget;
    private TextView mStatus;

    private String mDir;
    private File mFile;
    /**
     * Start time in epoch milliseconds, set in startRecording and read by finishRecording to
     * compute the length.
     */
    private Long mTime;
    private OnRecordListener mOnRecordListener;
    private MP3Recorder mMP3Recorder;

    public RecordPopup(final View target, OnRecordListener onRecordListener) {
        super(target.getContext());

        // Uses the app's external files directory when external storage is mounted, otherwise
        // internal files; either way recordings go under a sound subfolder, created here if
        // missing.
        boolean isExternalStorageWriteable = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);

        mDir = (isExternalStorageWriteable ? target.getContext().getExternalFilesDir(null).getPath() : target.getContext().getFilesDir().getPath()) + File.separator + "sound" + File.separator;

        File directory = new File(mDir);
        if (!directory.exists()) {
            directory.mkdirs();
        }

        // The target's parent is passed only for layout params; attachToRoot is false, so the view
        // is not added to it.
        View view = LayoutInflater.from(target.getContext()).inflate(R.layout.popup_record, (ViewGroup) target.getParent(), false);

        mTarget = target;
        mStatus = view.findViewById(R.id.tv_status);

        mOnRecordListener = onRecordListener;

        setContentView(view);

        // The popup takes neither touches nor focus, so the press keeps being delivered to the
        // target while the popup is visible.
        setTouchable(false);
        setFocusable(false);
        setOutsideTouchable(false);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        target.setOnTouchListener(new View.OnTouchListener() {
            float mDownY;
            // Slide threshold of one fifth of the screen height, e.g. 400 px on a 2000 px tall
            // screen.
            float mHeightY = ScreenUtils.getScreenHeight(getContentView().getContext()) / 5;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Permissions are checked against the top activity; if any of the three is
                        // missing, an explanation dialog is shown, the press is consumed and no
                        // recording starts.
                        if (ContextCompat.checkSelfPermission(AppManager.getInstance().getTopActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED ||
                                ContextCompat.checkSelfPermission(AppManager.getInstance().getTopActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                                        != PackageManager.PERMISSION_GRANTED ||
                                ContextCompat.checkSelfPermission(AppManager.getInstance().getTopActivity(), Manifest.permission.RECORD_AUDIO)
                                        != PackageManager.PERMISSION_GRANTED) {

                            AlertDialog.Builder builder = new AlertDialog.Builder(target.getContext());
                            builder.setTitle("温馨提示");
                            builder.setMessage("为了能正常使用，请同意相关权限，否则可能无法正常使用");
                            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Permission success does nothing further, so the user has to
                                    // press again to start recording.
                                    requestPermission();
                                }
                            });
                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                            builder.show();
                            return true;
                        }
                        if (target instanceof ImageView) {
                            ((ImageView) target).setImageResource(R.drawable.voice_record);
                        } else if (target instanceof TextView) {
                            ((TextView) target).setText("松开 结束");
                        }
                        // The raw Y of the press is the reference point for the slide-up distance
                        // measured in MOVE and UP.
                        mDownY = event.getRawY();
                        // Resets the second counter that the handler uses for the length cap.
                        time = 0;
                        startRecording();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        if (target instanceof ImageView) {
                            ((ImageView) target).setImageResource(R.drawable.touch_talk);
                        }
                        cancelRecording();
                        break;
                    case MotionEvent.ACTION_UP:
                        // Sliding up far enough before releasing cancels the recording
                        if (mDownY - event.getRawY() > mHeightY) {
                            cancelRecording();
                        } else {
                            finishRecording();
                        }
                        if (target instanceof ImageView) {
                            ((ImageView) target).setImageResource(R.drawable.touch_talk);
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Worked example with the 400 px threshold: pressing at y=1500 and moving
                        // to y=1050 is 450 px up, so the hint switches to release-to-cancel;
                        // coming back within 400 px restores the normal hint.
                        if (mDownY - event.getRawY() > mHeightY) {
                            hintRecording(true);
                        } else {
                            hintRecording(false);
                        }
                        break;
                }
                // Returning true for every action keeps the target receiving the rest of the
                // gesture.
                return true;
            }
        });
    }

    private void requestPermission() {
        BaseActivty.requestPresmision(new IPermissionsLinstener() {
            @Override
            public void permissionSuccess() {
            }

            @Override
            public void permissionDenied(List<String> deniedPermissions) {
                ToastUtils.show("您拒绝了相关权限，无法录音");
                // Denial also closes the popup.
                dismiss();
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
    }

    private void startRecording() {
        // The once-per-second tick starts before the listener is asked, so a refused start through
        // cancelRecording also has a tick to clear.
        handler.sendEmptyMessageDelayed(1, 1000);
        mTime = System.currentTimeMillis();
        // Named after the current time in milliseconds with an .mp3 extension.
        mFile = new File(mDir + File.separator + String.valueOf(System.currentTimeMillis()) + ".mp3");
        if (mOnRecordListener != null) {
            // The listener can veto the start by returning false, which goes through
            // cancelRecording, so it also receives onCancel and the popup is never shown.
            boolean result = mOnRecordListener.onStart(mFile.getPath());
            if (!result) {
                cancelRecording();
                return;
            }
        }
        try {
            mMP3Recorder = new MP3Recorder(mFile);
            mMP3Recorder.start();
            // The start time is taken again once the recorder has started, so the reported length
            // leaves out setup.
            mTime = System.currentTimeMillis();
        } catch (Exception e) {
            if (mOnRecordListener != null) {
                mOnRecordListener.onFailure();
                handler.removeMessages(1);
                handler.removeCallbacksAndMessages(null);
            }
            mMP3Recorder.stop();
            mMP3Recorder = null;
            dismiss();
        }
        // Shown centered over the activity's decor view; the target's context must be an Activity
        // for this cast.
        showAtLocation(((Activity) mTarget.getContext()).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    private void hintRecording(boolean hint) {
        // Both the target's label, when it is a TextView, and the popup status follow whether the
        // finger is past the threshold.
        if (mTarget instanceof TextView) {
            ((TextView) mTarget).setText(hint ? "松开 取消" : "松开 结束");
        }
        mStatus.setText(hint ? "松开手指 取消发送" : "手指上滑 取消发送");
    }

    private void cancelRecording() {
        // Each step checks for null, so this also runs when no recorder or file exists, such as a
        // CANCEL after a press that never started recording.
        if (mMP3Recorder != null) {
            mMP3Recorder.stop();
            mMP3Recorder = null;
        }
        if (mFile != null) {
            // The partial recording is deleted, so a cancelled take leaves no file behind.
            mFile.delete();
        }
        if (mOnRecordListener != null) {
            mOnRecordListener.onCancel();
            handler.removeMessages(1);
            handler.removeCallbacksAndMessages(null);
        }
        dismiss();
    }

    // Counts recording seconds; stops the recording automatically after 60 seconds
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Log.e(">>", time + "");
                    // time grows by one per tick, so it equals 60 on the tick about 61 seconds
                    // after the start, and that tick finishes the recording.
                    if (time == 60) {
                        time = 0;
                        // Message 2 arrives 200 ms later and clears any tick still queued.
                        handler.sendEmptyMessageDelayed(2, 200);
                        finishRecording();
                    } else {
                        time++;
                        handler.sendEmptyMessageDelayed(1, 1000);
                    }
                    break;
                case 2:
                    handler.removeMessages(1);
                    handler.removeCallbacksAndMessages(null);
                    break;
            }
        }
    };
    /**
     * Second counter for the cap, reset on each press and by the handler when the cap is reached.
     */
    private int time = 0;

    private void finishRecording() {
        // Each permission check returns early, before the recorder is stopped or the popup
        // dismissed.
        if (ContextCompat.checkSelfPermission(AppManager.getInstance().getTopActivity(), Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (ContextCompat.checkSelfPermission(AppManager.getInstance().getTopActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (ContextCompat.checkSelfPermission(AppManager.getInstance().getTopActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Length since the recorder started, e.g. 3200 for a 3.2 second hold.
        long milliseconds = System.currentTimeMillis() - mTime;
        // A null recorder means it never started or was already stopped, so the listener is not
        // called and only the popup is dismissed.
        if (mMP3Recorder != null) {
            mMP3Recorder.stop();
            mMP3Recorder = null;
            if (mOnRecordListener != null) {
                handler.removeMessages(1);
                handler.removeCallbacksAndMessages(null);
                boolean result = mOnRecordListener.onFinish(mFile.getPath(), milliseconds);
                // The listener can reject the result by returning false, and the file is then
                // deleted.
                if (!result) {
                    mFile.delete();
                }
            }
        }
        dismiss();
    }

    /**
     * onStart and onFinish return whether to keep going: false cancels the start or deletes the
     * finished file.
     */
    public interface OnRecordListener {
        boolean onStart(String path);

        void onFailure();

        void onCancel();

        boolean onFinish(String path, long milliseconds);
    }
}
