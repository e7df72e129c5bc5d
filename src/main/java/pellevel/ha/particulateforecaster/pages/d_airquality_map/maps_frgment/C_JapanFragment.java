/*
 * Plays a frame viewer over 17 forecast map images that Glide fetches from numbered JPEG URLs,
 * 0.jpg through 16.jpg. The frame index japanImageNumber is shared by the next and previous
 * buttons, the seek bar, the play Runnable and the Glide callbacks. Each path changes the index
 * and then calls loadContents, which wraps the index into 0..16, shows the stored bitmap or
 * fetches that one frame, and moves the seek bar. All 17 frames are downloaded once the page
 * becomes visible while slot 0 is still empty, and hiding, pausing or resuming cancels playback.
 */
package pellevel.ha.particulateforecaster.pages.d_airquality_map.maps_frgment;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import pellevel.ha.particulateforecaster.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class C_JapanFragment extends Fragment {

	@BindView(R.id.japanNextButton)
	ImageView japanNextButton;
	@BindView(R.id.japanPrevButton)
	ImageView japanPrevButton;
	@BindView(R.id.japanImageView)
	ImageView japanImageView;
	@BindView(R.id.japanMapSeekBar)
	SeekBar japanMapSeekBar;
	@BindView(R.id.japanPlayButton)
	ImageView japanPlayButton;
	@BindView(R.id.progress)
	ProgressBar progress;

	private Handler mHandler;
	/**
	 * Number of frames; indexes run 0..MaxSize-1, which must match the length of
	 * japanArrayBitmaps.
	 */
	private int MaxSize = 17;
	private int japanImageNumber = 0;
	private boolean isPlayJapanMap = false;
	/**
	 * Filled slot by slot as downloads finish, in any order; while a slot is null, loadContents
	 * fetches that frame on its own instead.
	 */
	private Bitmap[] japanArrayBitmaps = new Bitmap[17];
	/**
	 * Advances one frame every 450 ms until the index reaches MaxSize. For example, from 15 it
	 * shows 16 and reposts; the next run steps to 17, loadContents wraps that to 0, and playback
	 * stops with the play icon restored.
	 */
	private Runnable runnable = new Runnable() {
		public void run() {
			isPlayJapanMap = true;
			calJapanImageNum(1);
			if (japanImageNumber < MaxSize) {
				loadContents();
				mHandler.postDelayed(this, 450);
			} else {
				loadContents();
				initPlayButton();
			}
		}
	};

	private String japanMapUrl =
			"https://forecast-images.example/forecast-image/tenki/";


	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.d_maps_c_japan_fragment, container, false);

		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Must exist before any listener or lifecycle call reaches initPlayButton or posts the
		// Runnable.
		mHandler = new Handler();

		// Shows frame 0 at once; the full download waits for setUserVisibleHint.
		showLoadUrlWithGlide();

		initButtonClick();

		initSeekbar();

	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);

		// Until the view exists the bound fields are null, so visibility changes before then are
		// ignored.
		if (getView() != null) {
			if (isVisibleToUser) {
				// Called directly so the play button resets each time the page is shown.
				onResume();

				if (bitmapArrayIsEmpty()) {
					downLoadMapImage();
				}

			} else {
				initPlayButton();
			}
		}
	}

	public boolean bitmapArrayIsEmpty() {
		// Checks only slot 0, so a download that is only partly finished still counts as not
		// empty.
		return japanArrayBitmaps[0] == null;
	}

	@Override
	public void onResume() {
		super.onResume();

		initPlayButton();
	}

	private void loadContents() {
		// Corrects only one step out of range, -1 to 16 and 17 to 0, which matches callers that
		// move by one or take a seek bar value.
		if (japanImageNumber == -1) {
			japanImageNumber = MaxSize - 1;

		} else if (japanImageNumber == MaxSize) {
			japanImageNumber = 0;
		}

		if (japanArrayBitmaps[japanImageNumber] != null) {
			japanImageView.setImageBitmap(japanArrayBitmaps[japanImageNumber]);

		} else {
			showLoadUrlWithGlide();
		}

		// A changed progress value fires onProgressChanged, which sets the same index and runs
		// loadContents once more.
		japanMapSeekBar.setProgress(japanImageNumber);
	}

	private void showLoadUrlWithGlide() {
		// Captured so that a late response for a frame the user has already left is dropped rather
		// than replacing the current image; the result is shown but not stored in the array.
		final int requestedIndex = japanImageNumber;
		Glide.with(getActivity()).asBitmap()
				.load(japanMapUrl + String.valueOf(requestedIndex) + ".jpg")
				.diskCacheStrategy(DiskCacheStrategy.NONE)
				.skipMemoryCache(true)
				.into(new SimpleTarget<Bitmap>() {
					@Override
					public void onResourceReady(Bitmap resource,
												Transition<? super Bitmap> transition) {
						if (requestedIndex == japanImageNumber) {
							japanImageView.setImageBitmap(resource);
						}
					}
				});
	}


	/**
	 * Starts 17 requests at once with both Glide caches off; each callback writes only its own
	 * slot.
	 */
	private void downLoadMapImage() {
		for (int i = 0; i < MaxSize; i++) {
			final int imageIndex = i;

			Glide.with(getActivity()).asBitmap()
					.diskCacheStrategy(DiskCacheStrategy.NONE)
					.skipMemoryCache(true)
					.load(japanMapUrl + i + ".jpg")
					.into(new SimpleTarget<Bitmap>() {
						@Override
						public void onResourceReady(Bitmap resource,
													Transition<? super Bitmap> transition) {
							japanArrayBitmaps[imageIndex] = resource;

							// The spinner is hidden when frame 16 arrives, whatever order the
							// other frames finish in.
							if (imageIndex == MaxSize - 1) {
								progress.setVisibility(View.GONE);
							}
						}
					});
		}
	}


	private void initButtonClick() {
		japanNextButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				calJapanImageNum(1);
				loadContents();
			}
		});

		japanPrevButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				calJapanImageNum(-1);
				loadContents();
			}
		});

		japanPlayButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// isPlayJapanMap becomes true only when the Runnable first runs, not here.
				if (!isPlayJapanMap) {
					initPauseButton();
				} else {
					initPlayButton();
				}
			}
		});

	}

	private void calJapanImageNum(int num) {
		// Only shifts the index; loadContents does the range correction.
		japanImageNumber = japanImageNumber + num;
	}


	private void initSeekbar() {
		// Below API 21 the seek bar gets a custom thumb drawable.
		if (Build.VERSION.SDK_INT < 21) {
			japanMapSeekBar.setThumb(ContextCompat.getDrawable(getActivity(),
					R.drawable.black_thumb_drawable));
		}

		japanMapSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// The bar position is used directly as the frame index.
				japanImageNumber = progress;
				loadContents();
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {

			}
		});
	}

	/**
	 * Shared stop path for hiding, resuming, the play button and the end of playback.
	 */
	private void initPlayButton() {
		isPlayJapanMap = false;
		mHandler.removeCallbacks(runnable);
		japanPlayButton.setImageResource(R.drawable.btn_play);
	}

	private void initPauseButton() {
		mHandler.postDelayed(runnable, 0);
		japanPlayButton.setImageResource(R.drawable.btn_pause);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Cancels the Runnable but leaves the icon as it is; onResume resets the icon.
		isPlayJapanMap = false;
		mHandler.removeCallbacks(runnable);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		mHandler.removeCallbacks(runnable);
	}
}
