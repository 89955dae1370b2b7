/*
 * Shows a dialog with a title and up to four text rows, each row hidden until one of the lin1Click
 * to lin4Click methods reveals it, sets its label and attaches the caller's click handler. Callers
 * create it with a theme, add rows and a title, then call showD. showD shows the window, sizes it
 * to 82% of the display width and makes the back key dismiss it.
 */
package com.garterex.oa.im.imwedgit;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garterex.rim.sdk.R;

public class ShareToDialog  extends Dialog {
	private AppCompatActivity activity;
    public ShareToDialog(AppCompatActivity activity,int level){
    	 
         // level is passed to Dialog's theme-resource constructor; the layout is set right away so
         // the row and title methods can find their views before the dialog is shown.
         super(activity,level);
         this.activity=activity;
         setContentView(R.layout.share_to_dialog_view);
     }
	
	
	
	/*
	 * 添加按钮1的方法
	 */
	
	public  void lin1Click(String str,android.view.View.OnClickListener l){
		try {
			// A missing view makes findViewById return null and the next call throw; that is
			// caught and printed, so the dialog still opens with this row hidden.
			LinearLayout lin=(LinearLayout) findViewById(R.id.lin1);
			lin.setVisibility(View.VISIBLE);
			TextView tv1=(TextView) findViewById(R.id.txt1);
			tv1.setText(str);
			tv1.setOnClickListener(l);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
/*
 * 添加按钮2的方法
 * 
 */
	public  void lin2Click(String str,android.view.View.OnClickListener l){
		try {
			LinearLayout lin=(LinearLayout) findViewById(R.id.lin2);
			lin.setVisibility(View.VISIBLE);
			TextView tv1=(TextView) findViewById(R.id.txt2);
			tv1.setText(str);
			tv1.setOnClickListener(l);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/*
	 * 添加按钮3的方法
	 * 
	 */
	public  void lin3Click(String str,android.view.View.OnClickListener l){
		try {
			LinearLayout lin=(LinearLayout) findViewById(R.id.lin3);
			lin.setVisibility(View.VISIBLE);
			TextView tv1=(TextView) findViewById(R.id.txt3);
			tv1.setText(str);
			tv1.setOnClickListener(l);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/*
	 * 添加按钮4的方法
	 * 
	 */
	public  void lin4Click(String str,android.view.View.OnClickListener l){
		try {
			LinearLayout lin=(LinearLayout) findViewById(R.id.lin4);
			lin.setVisibility(View.VISIBLE);
			TextView tv1=(TextView) findViewById(R.id.txt4);
			tv1.setText(str);
			tv1.setOnClickListener(l);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public void showD(){
		
		 // The width is truncated toward zero, e.g. a 1080-pixel-wide display gives (int)885.6 =
		 // 885.
		 setCanceledOnTouchOutside(true);
		 show();
			Display d= activity.getWindowManager().getDefaultDisplay();
			WindowManager.LayoutParams p=getWindow().getAttributes();
			p.width=(int)(d.getWidth()*0.82);
			getWindow().setAttributes(p);
		    //按下返回键设置只隐藏视图
		    setOnKeyListener(new OnKeyListener() {
		        @Override
		        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		            // Dismisses and consumes the back key by returning true; any other key returns
		            // false and keeps the default handling.
		            if(keyCode == KeyEvent.KEYCODE_BACK){
		                dismiss();
		                return true;
		            }else{
		                return false;
		            }
		        }
		    });
		
	}
	
	/*
	 * 设置标题的内容
	 */
	public void setTitle(String title){
		// A String argument binds to this overload rather than Dialog.setTitle(CharSequence);
		// there is no try/catch here, so a missing title view throws to the caller.
		TextView titles=(TextView) findViewById(R.id.dialog_title);
		titles.setText(title);
	}
}
