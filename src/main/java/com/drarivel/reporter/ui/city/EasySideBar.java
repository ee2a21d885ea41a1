package com.drarivel.reporter.ui.city;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical index bar. Items near the touch point grow, fade and move toward the content by up to
 * mMaxOffset.
 */
public class EasySideBar extends View {

    //the text array of the SideBar
    private String[] mIndexItems;

    //the paint of the SideBar
    private Paint mPaint;

    //the width of the SideBar
    private float mBarWidth;
    //the height of the SideBar
    private float mBarHeight;

    //the measured height of the SideBar
    private int MaxHeight;
    //the measured width of the SideBar
    private int MaxWidth;

    //an display matrics used to convert 'sp' and 'dp'
    private DisplayMetrics mDisplayMetrics;

    //the height of each IndexItem
    private float mIndexItemHeight;
    //the max horizontal offset of a scaled IndexItem
    private float mMaxOffset;
    //the textColor of the index items
    private int mTextColor;
    //the position of the SideBar:right or left
    private int mSideBarPosition;
    //the aligmment of the index items
    private int mTextAlignment;
    //the Y coordinate of the pressing event
    private float mCurrentY = -1;
    //the index item which  is Touching
    private int mCurrentIndex = -1;
    //the text size of the index items
    private float mTextSize;

    //the y coordinate of the first item's text
    private float mFirstItemBaseLineY;
    //the rectangle of the area in which it could touch to start the listener
    private RectF mStartTouchingArea = new RectF();
    //set true when the down touching action is down in the StartTouchingArea
    private boolean mStartTouching = false;
    //respond the selection event only when the touch ends
    private boolean mLazyRespond = false;

    private OnSelectIndexItemListener onSelectIndexItemListener;

    private static final String[] DEFAULT_INDEX_ITEMS = {"A", "B", "C", "D", "E", "F", "G",
            "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W",
            "X", "Y", "Z", "#"};
    private static final int DEFAULT_TEXT_SIZE = 14;
    private static final int DEFAULT_MAX_OFFSET = 80;

    //set the SideBar display on the right side of the screen
    public static final int POSITION_RIGHT = 0;
    //set the SideBar display on the left side of the screen
    public static final int POSITION_LEFT = 1;

    //display the text on the center of the SideBar
    public static final int TEXT_ALIGN_CENTER = 0;
    //display the text on the left of the SideBar
    public static final int TEXT_ALIGN_LEFT = 1;
    //display the text on the right of the SideBar
    public static final int TEXT_ALIGN_RIGHT = 2;


    public EasySideBar(Context context) {
        this(context, null);
    }

    public EasySideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasySideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mDisplayMetrics = context.getResources().getDisplayMetrics();

        mTextColor = Color.GRAY;
        // Defaults are in dp and sp and are turned into pixels. This needs mDisplayMetrics, which
        // is set above.
        mMaxOffset = dp2px(DEFAULT_MAX_OFFSET);
        mSideBarPosition = POSITION_RIGHT;
        mTextAlignment = TEXT_ALIGN_CENTER;
        mTextSize = sp2px(DEFAULT_TEXT_SIZE);
        mIndexItems = DEFAULT_INDEX_ITEMS;
        // Called last because the paint reads mTextColor, mTextSize and mTextAlignment.
        initPaint();
    }

    //init the paint obj
    private void initPaint() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(mTextColor);
        mPaint.setTextSize(mTextSize);
        switch (mTextAlignment) {
            case TEXT_ALIGN_CENTER:
                mPaint.setTextAlign(Paint.Align.CENTER);
                break;
            case TEXT_ALIGN_LEFT:
                mPaint.setTextAlign(Paint.Align.LEFT);
                break;
            case TEXT_ALIGN_RIGHT:
                mPaint.setTextAlign(Paint.Align.RIGHT);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        MaxHeight = MeasureSpec.getSize(heightMeasureSpec);
        MaxWidth = MeasureSpec.getSize(widthMeasureSpec);

        //draw all the indexItems in the middle of this view
        //if the mBarHeight is not less than the MeasuredHeight, then set a smaller textSize
        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        mIndexItemHeight = fontMetrics.bottom - fontMetrics.top;
        mBarHeight = mIndexItems.length * mIndexItemHeight;

        // Shrinks the text by 1px at a time until the bar fits. The smaller mTextSize stays for
        // later passes and never grows back.
        while (mBarHeight >= MaxHeight && mTextSize > 1) {
            mTextSize = mTextSize - 1;
            mPaint.setTextSize(mTextSize);
            fontMetrics = mPaint.getFontMetrics();
            mIndexItemHeight = fontMetrics.bottom - fontMetrics.top;
            mBarHeight = mIndexItems.length * mIndexItemHeight;
        }

        //find the max width of the IndexItems
        for (String indexItem : mIndexItems) {
            // mBarWidth is never reset, so it keeps the widest item seen in any measure pass.
            mBarWidth = Math.max(mBarWidth, mPaint.measureText(indexItem));
        }

        //set the StartTouchingArea
        float left = mSideBarPosition == POSITION_LEFT ? 0 : MaxWidth - mBarWidth - this.getPaddingRight();
        float right = mSideBarPosition == POSITION_LEFT ? getPaddingLeft() + left + mBarWidth : 16843096;
        // For example, MaxHeight 1000 and mBarHeight 600 give top 200 and bottom 800, so the bar
        // is centred vertically.
        float top = MaxHeight / 2 - mBarHeight / 2;
        float bottom = top + mBarHeight;
        mStartTouchingArea.set(left, top, right, bottom);

        //calculate the Y coordinate of the first item's text
        mFirstItemBaseLineY = MaxHeight / 2 - mIndexItems.length * mIndexItemHeight / 2
                + mIndexItemHeight / 2 - (fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.ascent;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float baseLineX;
        float baseLineY;
        float scale;
        int alphaScale;
        for (int i = 0; i < mIndexItems.length; i++) {
            //calculate 'baseLineY'
            baseLineY = mFirstItemBaseLineY + mIndexItemHeight * i;

            //calculate the scale of the different index item
            scale = getItemScale(i);

            //calculate the alpha of the different index item
            alphaScale = (i == mCurrentIndex) ? 255 : (int) (255 * (1 - scale));

            //update the paint's alpha and its textSize
            mPaint.setAlpha(alphaScale);
            // Text size grows up to double the base size at scale 1.
            mPaint.setTextSize(mTextSize + mTextSize * scale);

            //position the IndexItem on the left or the right of the View and calculate baseLineX
            if (mSideBarPosition == POSITION_LEFT) {
                switch (mTextAlignment) {
                    case TEXT_ALIGN_CENTER:
                        baseLineX = getPaddingLeft() + mBarWidth / 2 + mMaxOffset * scale;
                        break;
                    case TEXT_ALIGN_LEFT:
                        baseLineX = getPaddingLeft() + mMaxOffset * scale;
                        break;
                    case TEXT_ALIGN_RIGHT:
                        baseLineX = getPaddingLeft() + mBarWidth + mMaxOffset * scale;
                        break;
                    default:
                        baseLineX = 0;
                        break;
                }
            } else {
                switch (mTextAlignment) {
                    case TEXT_ALIGN_CENTER:
                        baseLineX = getWidth() - getPaddingRight() - mBarWidth / 2 - mMaxOffset * scale;
                        break;
                    case TEXT_ALIGN_LEFT:
                        baseLineX = getWidth() - getPaddingRight() - mBarWidth - mMaxOffset * scale;
                        break;
                    case TEXT_ALIGN_RIGHT:
                        baseLineX = getWidth() - getPaddingRight() - mMaxOffset * scale;
                        break;
                    default:
                        baseLineX = 0;
                        break;
                }
            }

            canvas.drawText(mIndexItems[i], baseLineX, baseLineY, mPaint);
        }
        // Restores the base alpha and size so later measuring and drawing start from the unscaled
        // paint.
        mPaint.setAlpha(255);
        mPaint.setTextSize(mTextSize);
    }

    //get the scale of the IndexItem through current Y position and the index item's position
    private float getItemScale(int index) {
        // Distance is measured in item heights. d=0 gives 1, d=2 gives 0.75, and d>=4 gives 0, so
        // only items within 4 slots are affected.
        if (mCurrentIndex == -1) return 0;
        // This is the item's centre measured from the top of the bar, the same frame as mCurrentY.
        float y = mIndexItemHeight * index + mIndexItemHeight / 2;
        float distance = Math.abs(mCurrentY - y) / mIndexItemHeight;
        return Math.max(1 - distance * distance / 16, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items getSelectedIndex would return -1, and the lookups below would index
        // mIndexItems[-1].
        if (mIndexItems.length == 0) return super.onTouchEvent(event);

        float y = event.getY();
        float x = event.getX();
        // Runs before the switch, so every event updates mCurrentY and the index, even a down
        // outside the area.
        mCurrentIndex = getSelectedIndex(y);

        //judge the TouchEvent
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                if (mStartTouchingArea.contains(x, y)) {
                    mStartTouching = true;
                    if (!mLazyRespond && onSelectIndexItemListener != null)
                        onSelectIndexItemListener.onSelectIndexItem(mCurrentIndex, mIndexItems[mCurrentIndex]);
                    invalidate();
                } else {
                    mCurrentIndex = -1;

                    // Returning false on a down means this view gets no further events of the
                    // gesture.
                    return false;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                // The listener fires on every move, even when the index has not changed.
                if (mStartTouching && !mLazyRespond && onSelectIndexItemListener != null)
                    onSelectIndexItemListener.onSelectIndexItem(mCurrentIndex, mIndexItems[mCurrentIndex]);
                invalidate();
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // In lazy mode the last index is reported once, on up and also on cancel.
                if (mLazyRespond && onSelectIndexItemListener != null)
                    onSelectIndexItemListener.onSelectIndexItem(mCurrentIndex, mIndexItems[mCurrentIndex]);
                mCurrentIndex = -1;
                mStartTouching = false;
                invalidate();
                break;

            default:
                return super.onTouchEvent(event);
        }
        return true;
    }

    //get the corresponding index item's selected position when mCurrentY is changed
    private int getSelectedIndex(float currentY) {
        //set the currentY as the distance to the top of the rect_IndexItemBar
        mCurrentY = currentY - (getHeight() / 2 - mBarHeight / 2);

        int currentTouchingIndex;
        // The result is always clamped to the range 0 to length-1.
        if (mCurrentY <= 0)
            currentTouchingIndex = 0;
        else {
            currentTouchingIndex = (int) (mCurrentY / mIndexItemHeight);
            if (currentTouchingIndex >= mIndexItems.length)
                currentTouchingIndex = mIndexItems.length - 1;
        }
        return currentTouchingIndex;
    }

    private float dp2px(int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float)dp, mDisplayMetrics);
    }

    private float sp2px(int sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, (float)sp, mDisplayMetrics);
    }

    //allow the user start setting the index items
    public void setIndexItems(String[] indexItems) {
        // The array must not be null, because onMeasure reads its length.
        mIndexItems = indexItems;
        // A relayout is needed because the bar's height, width and text size are computed in
        // onMeasure.
        requestLayout();
    }

    //allow the user start setting textColor
    public void setTextColor(int color) {
        mTextColor = color;
        mPaint.setColor(color);
        invalidate();
    }

    //allow the user start setting position value: POSITION_LEFT or POSITION_ RIGHT
    public void setPosition(int position) {
        if (position != POSITION_RIGHT && position != POSITION_LEFT)
            throw new IllegalArgumentException("the position must be POSITION_RIGHT or POSITION_LEFT");
        mSideBarPosition = position;
        // The touch area depends on the position and is rebuilt only in onMeasure.
        requestLayout();
    }

    //allow the user start setting maxOffset
    public void setMaxOffset(int maxOffset) {
        // The value is in dp and is converted to pixels here.
        mMaxOffset = dp2px(maxOffset);
        invalidate();
    }

    //allow the user start setting whether respond lazily
    public void setLazyRespond(boolean lazyRespond) {
        mLazyRespond = lazyRespond;
    }

    //allow the user star setting the text alignment
    public void setTextAlign(int textAlign) {
        // An invalid value throws before any state changes. Setting the same alignment again does
        // nothing.
        if (mTextAlignment != textAlign) {
            switch (textAlign) {
                case TEXT_ALIGN_CENTER:
                    mPaint.setTextAlign(Paint.Align.CENTER);
                    break;
                case TEXT_ALIGN_LEFT:
                    mPaint.setTextAlign(Paint.Align.LEFT);
                    break;
                case TEXT_ALIGN_RIGHT:
                    mPaint.setTextAlign(Paint.Align.RIGHT);
                    break;
                default:
                    throw new IllegalArgumentException("the alignment must be TEXT_ALIGN_CENTER, " +
                            "TEXT_ALIGN_LEFT or TEXT_ALIGN_RIGHT");
            }
            mTextAlignment = textAlign;
            invalidate();
        }
    }


    public void setOnSelectIndexItemListener(OnSelectIndexItemListener onSelectIndexItemListener) {
        this.onSelectIndexItemListener = onSelectIndexItemListener;
    }

    public interface OnSelectIndexItemListener {
        public void onSelectIndexItem(int index, String indexItem);
    }
}
