/*
 * Offers a settings screen with two checkboxes, for ringtone sound and for vibration, and applies
 * them to the phone's ringer through AudioManager. Each checkbox change stores its state in a
 * boolean flag and posts message 1 to a Handler. The Handler updates the status label and calls
 * setRingerMode with both flags. mAudioManager is assigned only in initViews, so no checkbox
 * change may reach the Handler before that runs.
 */
package com.obdedex.chexian.activity;

import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obdedex.chexian.R;
import com.obdedex.chexian.base.BasicActivity;

public class MessageNotifyActivity extends BasicActivity{

	@Bind(R.id.title_left)
	ImageView title_left;
	
	@Bind(R.id.title_center)
	TextView title_center;
	
	@Bind(R.id.state)
	TextView state;
	
	@Bind(R.id.voiceSet)
	CheckBox voiceSet;
	
	@Bind(R.id.shakeSet)
	CheckBox shakeSet;
	
	/**
	 * Both flags start true, and only the two checkbox listeners change them.
	 */
	private boolean voice = true;
	private boolean shake = true;
	private AudioManager mAudioManager;
	
	/**
	 * Created while the activity is being constructed, so it runs on that thread's looper and can
	 * update the state TextView.
	 */
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				// The label reads enabled when either sound or vibration is on, and disabled only
				// when both are off.
				if(voice || shake) {
					state.setText("已开启");
				} else {
					state.setText("已关闭");
				}
				// Sound off means silent. For example, voice=false and shake=true gives
				// RINGER_MODE_VIBRATE. voice=true and shake=false gives RINGER_MODE_NORMAL with
				// the ringer vibrate setting off.
				setRingerMode(!voice, shake);
				break;

			default:
				break;
			}
		}
	};
	
	@OnClick({R.id.title_left})
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_left:
			onBackPressed();
			break;

		default:
			break;
		}
	}

	@Override
	protected void bindXml() {
		setContentView(R.layout.activity_message_notify);
	}

	@Override
	protected void initViews() {
		title_center.setText(R.string.newMessageNotify);
		title_left.setImageResource(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
		mAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
	}

	@Override
	protected void getIntentData() {
		
	}

	@Override
	protected void setListener() {
		voiceSet.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked)
					voice = true;
				else
					voice = false;
				// Posting rather than applying directly sends both checkbox paths through the same
				// label-and-ringer update.
				handler.sendEmptyMessage(1);
			}
		});
		shakeSet.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked)
					shake = true;
				else
					shake = false;
				handler.sendEmptyMessage(1);
			}
		});
	}

	@Override
	protected void initData() {
		
	}

	/**
	 * silent chooses between the two branches. vibrate picks vibrate or silent mode in the first
	 * branch, and only toggles the ringer vibrate setting in the second.
	 */
	private void setRingerMode(boolean silent, boolean vibrate){
        if(silent){
            // 静音时根据是否震动选择震动模式或静音模式
            mAudioManager.setRingerMode(vibrate ? AudioManager.RINGER_MODE_VIBRATE : AudioManager.RINGER_MODE_SILENT);
        }else {
            // 开启声音，铃声震动按参数开关
            mAudioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
            mAudioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER,
                    vibrate ? AudioManager.VIBRATE_SETTING_ON : AudioManager.VIBRATE_SETTING_OFF);
        }
    }
}
