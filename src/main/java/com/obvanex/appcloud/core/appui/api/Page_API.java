/*
 * Manages the "main" finder fragment and its pager, the tab area, node-data loading and a music
 * share/download popup for one page. findToPager builds the pager and bindTabs wraps it once in a
 * fragment kept on activity.F, added under tag "main"; showFragment and delFindFragment then only
 * toggle that fragment's visibility. setStyle, refreshNode, onResume and onStop read and write the
 * static flags aB, aG, aK, aC and aM on com.obvanex.appcloud.b.i, and refreshNode uses them with
 * mData.h to pick which URL activity.z loads. setNodeString runs one cancellable async load at a
 * time and fills nodeFromUrl and objGalleryArray.
 */
package com.obvanex.appcloud.core.appui.api;

import android.graphics.drawable.Drawable;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.obvanex.appcloud.a.m;
import com.obvanex.appcloud.activity.AppcloudActivity;
import com.obvanex.appcloud.app_imusicapp7503.R;
import com.obvanex.appcloud.b.p;
import com.obvanex.appcloud.b.y;
import com.obvanex.appcloud.core.appui.beans.b;
import com.obvanex.appcloud.core.layout.k;
import com.obvanex.appcloud.group.TabContent;
import com.obvanex.appcloud.group.e;
import com.obvanex.appcloud.group.g;
import com.obvanex.appcloud.group.i;
import com.obvanex.appcloud.group.l;

import java.net.HttpURLConnection;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Page_API extends a_2 {
	private static final String INTERFACE_NAME = "page_api";
	AppcloudActivity activity;
	FragmentManager fragmentManager;
	FragmentTransaction fragmentTransaction;
	public e curFragment;
	public l mMainPanel;
	public i mFinder;
	ArrayList<String> tabNames;
	public ArrayList<TabContent> tabs;
	public g mData;
	public m mNodeDataLoad = null;
	public volatile boolean mNodeLoadFailed = false;
	public boolean scrollerType;
	public String nodeFromUrl ,node = "&node=focus",mHttp,rHttp,cHttp;
	public int tabHttp = 0,step;
	public JSONArray objGalleryArray;
	public boolean mTabs = false;

	public Page_API(AppcloudActivity context) {
		super(context);
		this.activity = context;
		mData = g.a(activity);
		step=0;
	}

	/**
	 * Stores the step in mData.h, which refreshNode later compares with 1 and 2. Step 0 fades
	 * mFinder in over 500 ms; step 2 keeps aB true and step 1 or any other value clears it, and
	 * both hide the tabs and fade in mActivity.p.
	 */
	public void setStyle(int step){
		this.step=step;
		mData.h=this.step;
		if(step==0){
			com.obvanex.appcloud.b.i.aB=true;
			if(mFinder!=null){
				AlphaAnimation alphaAnim = new AlphaAnimation(0f,1f);
				alphaAnim.setDuration(500);
				mFinder.startAnimation(alphaAnim);
				mFinder.setVisibility(View.VISIBLE);
			}
		}else if(step == 2){
			com.obvanex.appcloud.b.i.aB=true;
			showTabsWithAnimation();
		} else {
			com.obvanex.appcloud.b.i.aB=false;
			mData.h=this.step;
			showTabsWithAnimation();
		}
	}
	
	public com.obvanex.appcloud.core.appui.clazz.g getInheritInterface(WebView webView) {
		return null;
	}

	public com.obvanex.appcloud.core.appui.clazz.g getNewInterface(WebView webView) {
		return null;
	}

	public String getInterfaceName() {
		return INTERFACE_NAME;
	}

	/*设置展现的tab*/
	public void setCurFragment(e curFragment) {
		this.curFragment = curFragment;
	}
	
	/**
	 * fragmentManager is refreshed on every call, but the panel and its fragment are built only on
	 * the first call, so a pager passed in later calls is not used; every call ends with
	 * mMainPanel.a(0).
	 */
	@SuppressWarnings("deprecation")
	public void bindTabs(i pager) {
			Log.e("DD", "bindtabs");
			fragmentManager =activity.getFragmentManager();
			if (mMainPanel == null) {
				mMainPanel = new l(pager);
				activity.F = mMainPanel;
				addFindFragment();
			}
			mMainPanel.a(0);
	}
	
	/**
	 * 将发现的fragment加入
	 */
	public void addFindFragment(){
		if (activity.F != null) {
			if(fragmentManager.findFragmentByTag("main") == null){

				fragmentTransaction = fragmentManager.beginTransaction();
				fragmentTransaction.add(activity.F,"main");
				fragmentTransaction.commit();
			}else{
				showFragment();
			}
		}
	}
	
	/**
	 * 显示Find的fragmetn
	 */
	public void showFragment(){
		if(fragmentManager != null && fragmentManager.findFragmentByTag("main") != null){
		
			if(fragmentManager.findFragmentByTag("main").isAdded()){
			
				if(fragmentManager.findFragmentByTag("main").isHidden()){
				
					fragmentTransaction = fragmentManager.beginTransaction();	
					fragmentTransaction.show(fragmentManager.findFragmentByTag("main"));
					fragmentTransaction.commit();

				}
			}
		}
	}
	/**
	 * 删除fragment
	 */
	public void delFindFragment(){
		if(fragmentManager != null && fragmentManager.findFragmentByTag("main") != null){
			if(fragmentManager.findFragmentByTag("main").isAdded()){
				if(!fragmentManager.findFragmentByTag("main").isHidden()){
					
					fragmentTransaction = fragmentManager.beginTransaction();
					fragmentTransaction.hide(fragmentManager.findFragmentByTag("main"));
					fragmentTransaction.commit();
					
				}
			}
		}
	}
	
	/**
	 * 得到分类的名称list
	 * @return tablist　分类名称list
	 */
	public ArrayList<String> getTabList(){
		tabNames = new ArrayList<String>();
		for (TabContent tab : tabs) {
			tabNames.add(tab.b().split("_")[0]);
		}
		return tabNames;
	}
	
	/**
	 * 将发现的pager绑定到tabs上
	 */
	public boolean findToPager(){

		mFinder = new i(activity);
		mFinder.setId(R.id.pager);
		bindTabs(mFinder);
		
		return true;
	}
	
	/**
	 * Does nothing unless aE is set. With a visible "main" fragment it sets aB and aG and loads
	 * mData.e. With a hidden one, mData.h 2 sets aB and clears aG, 1 clears both, any other value
	 * leaves them, and it loads mData.g_3. With no fragment it loads i.f.p.c_3, first clearing aK
	 * and aB when either is set and i.f.t is neither a musicdetails nor a musicplayer URL.
	 */
	public void refreshNode() {
		if(com.obvanex.appcloud.b.i.aE){
			// The lookup goes through the fragment manager of the activity held in
			// com.obvanex.appcloud.b.i.f, not this page's activity.
			Fragment findFragment = com.obvanex.appcloud.b.i.f.getFragmentManager().findFragmentByTag("main");
			if(findFragment != null){
				
				if(!findFragment.isHidden()){
					Log.v("Mark", "--------------------------------->>>>>>>>>>>findpager info: "+mData.h);
					com.obvanex.appcloud.b.i.aB=true;
					com.obvanex.appcloud.b.i.aG = true;
					showFragment();
					activity.z.a(mData.e,null);
				
				}else{
					Log.v("Mark", "--------------------------------->>>>>>>>>>>findpager:"+findFragment.isHidden());
					if(mData.h == 2){
						com.obvanex.appcloud.b.i.aB=true;
						com.obvanex.appcloud.b.i.aG = false;
					}else if(mData.h == 1){
						com.obvanex.appcloud.b.i.aB = false;
						com.obvanex.appcloud.b.i.aG = false;
					}
					activity.z.a(mData.g_3,null);
				}
	
			}else{
				if(com.obvanex.appcloud.b.i.aB || com.obvanex.appcloud.b.i.aK){
					
					if(com.obvanex.appcloud.b.i.f.t != null){
						if(!com.obvanex.appcloud.b.i.f.t.contains("musicdetails?appid=") && !com.obvanex.appcloud.b.i.f.t.contains("musicplayer?appid=")){
							com.obvanex.appcloud.b.i.aK = false;
							com.obvanex.appcloud.b.i.aB = false;
						}
					}
					com.obvanex.appcloud.b.i.f.z.a(com.obvanex.appcloud.b.i.f.p.c_3,null);
				}else {

					com.obvanex.appcloud.b.i.f.z.a(com.obvanex.appcloud.b.i.f.p.c_3,null);
				}
				
			}
		}
	}
	
	/**
	 * mFinder is detached from its current parent first, because Android throws
	 * IllegalStateException when a view that already has a parent is added again.
	 */
	public void makeViewToFront(){
		if(mFinder != null){
			ViewGroup parent = (ViewGroup) mFinder.getParent();
			if (parent != null) {
				parent.removeView(mFinder);
			}
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
			mActivity.o.a(com.obvanex.appcloud.core.layout.g.q, mFinder, layoutParams);
			mFinder.bringToFront();
			com.obvanex.appcloud.b.i.aG = true;
		}
	}
	/**
	 * 将findpager隐藏
	 */
	public void closeFindPager(){
		mFinder.setVisibility(View.GONE);
		com.obvanex.appcloud.b.i.aG = false;
		delFindFragment();
	}
	
	/**
	 * 隐藏顶部的tab标签及find
	 */
	public void clearTabs() {
		if (mFinder != null) {
			closeFindPager();
			mActivity.p.setVisibility(View.GONE);
		}
	}
	/**
	 * 隐藏tab后以渐显动画显示p视图
	 */
	private void showTabsWithAnimation(){
		clearTabs();
		AlphaAnimation alphaAnim = new AlphaAnimation(0f,1f);
		alphaAnim.setDuration(500);
		mActivity.p.startAnimation(alphaAnim);
		mActivity.p.setVisibility(View.VISIBLE);
	}

	/**
	 * 异步加载节点数据，skipGallery为false时解析其中的gallery_ad
	 * @param nodeUrl  url地址
	 */
	public void setNodeString(String nodeUrl,final boolean skipGallery){
		y dataCache = y.a(mActivity);
		final b bean = dataCache.a(nodeUrl);

		if(mNodeDataLoad != null) {
				mNodeDataLoad.cancel(true);
				mNodeDataLoad = null;
		}
		mNodeDataLoad = new m(mActivity, new m.a_2() {
			@Override
			public void a(b bData, int cacheState) {
					// Clears the reference so a later call does not try to cancel a load that has
					// already finished.
					mNodeDataLoad = null;
					if(!mActivity.x_2){
						if (cacheState == HttpURLConnection.HTTP_OK) {	//无缓存
							nodeFromUrl = bData.b();
							if(!skipGallery){
								try {
									JSONObject jsonNode = new JSONObject(nodeFromUrl);
									// gallery_ad is itself a JSON string inside the node JSON and
									// is parsed again. Message 7 goes to mData.d only for a
									// non-null result; on a JSONException objGalleryArray keeps
									// its previous value.
									objGalleryArray = p.b(new JSONObject(jsonNode.getString("gallery_ad")), "content");
									if(objGalleryArray != null){
											if(mData.d != null){
												mData.d.sendEmptyMessage(7);
											}
									}
								} catch (JSONException e) {
									e.printStackTrace();
								}
							}
						} else if(cacheState == m.a){	//有缓存
							if(bean !=null) {
								nodeFromUrl = bean.b();
								if(!skipGallery){
									try {
										JSONObject jsonNode = new JSONObject(nodeFromUrl);
										objGalleryArray = p.b(new JSONObject(jsonNode.getString("gallery_ad")), "content");
										if(objGalleryArray != null){
											if(mData.d != null){
												mData.d.sendEmptyMessage(7);
											}
										}
									} catch (JSONException e) {
										e.printStackTrace();
									}
								}
							}
						} else {					//缓存过期并且请求无结果
							if(bean != null) {
								nodeFromUrl = bean.b();
								if(!skipGallery){
									try {
										JSONObject jsonNode = new JSONObject(nodeFromUrl);
										objGalleryArray = p.b(new JSONObject(jsonNode.getString("gallery_ad")), "content");
										if(objGalleryArray != null){
											if(mData.d != null){
												mData.d.sendEmptyMessage(7);
											}
										}
									} catch (JSONException e) {
										e.printStackTrace();
									}
								}
							} else {				//空数据并且请求无结果
								mNodeLoadFailed = true;
							}
						}
					}

			}
		});
		mNodeDataLoad.execute(nodeUrl, null);
	}
	
	/**
	 * Tab 1 selects mHttp and tab 2 selects rHttp; any other value keeps the current cHttp. The
	 * result is copied into mData.g_3, the URL refreshNode loads when the fragment is hidden.
	 */
	public void setTabHttp(int tab){
		if(tab == 1){
			cHttp = mHttp;
		}else if(tab == 2){
			cHttp = rHttp;
		}
		mData.g_3 = cHttp;
	}
	
	/**
	 * Opens a popup at the bottom of mLayout with share and download icons. b() builds a share
	 * JSON for the current item, and a() starts a download of it.
	 */
	public void setMusicPanel(){

		final Drawable share = activity.getResources().getDrawable(R.drawable.icon_share);
		final Drawable down = activity.getResources().getDrawable(R.drawable.icon_down);
		new k(activity,share,down) {
			public void b() {
				dismiss();
				UmengShare_API share = (UmengShare_API) activity.A.a("uMengShare");
				JSONObject json = new JSONObject();
				com.obvanex.appcloud.core.appui.clazz.lyric.c item = activity.A.d.getCurrentItem();
				try {
					json.put("message", item.a()+" "+item.b());
					json.put("title", "音乐分享");
					String playUrl = item.i();
					if(playUrl != null) {
						if(playUrl.contains("musicplayer")) {
							// A "musicplayer" play URL is turned into a "fcshare_musicview" URL
							// before sharing, for example "musicplayer?appid=1" becomes
							// "fcshare_musicview?appid=1".
							playUrl = playUrl.replace("musicplayer", "fcshare_musicview");
						}
						// Removes everything from "&catid=" up to "&cid=", so "x&catid=5&cid=9"
						// becomes "x&cid=9". Without both markers, catid first, the URL stays.
						int catidAt = playUrl.indexOf("&catid="), cidAt = playUrl.indexOf("&cid=");
						if(catidAt >= 0 && cidAt > catidAt) {
							StringBuilder playUrl_sb = new StringBuilder(playUrl);
							playUrl_sb.delete(catidAt, cidAt);
							playUrl = playUrl_sb.toString();
						}
					}
					json.put("url", playUrl);
					json.put("downloadurl", item.l());
					json.put("img_url", item.q());
					json.put("type", 2);
					JSONObject musiccontent = new JSONObject();
					musiccontent.put("play_url", "");
					musiccontent.put("author", item.b());
					musiccontent.put("title", item.o());
					json.put("musiccontent", musiccontent);
					share.setContent(json.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}

				share.setContent("");
			}

			public void a() {
				dismiss();
				activity.A.d.downloadMusic();
			};
		}.showAtLocation(mLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}
	
	/**
	 * Reads the default node URL from activity.p.c_3. With activity.s set, it clears aK and aB and
	 * loads that URL once, clearing aC. Otherwise it clears aC, sets aK and aB for musicplayer or
	 * musicdetails URLs, and clears them for any other URL. A player URL sets aC true again, so
	 * every resume repeats this. refreshNode then picks the URL to load.
	 */
	public void onResume(AppcloudActivity activity) {
		super.onResume(activity);
		String nodedefault = activity.p.c_3;
		if(activity.s){
			com.obvanex.appcloud.b.i.aK = false;
			com.obvanex.appcloud.b.i.aB = false;
			if(com.obvanex.appcloud.b.i.aC){
				if(nodedefault !=  null && !nodedefault.equals("")){
					activity.z.a(nodedefault, null);
					com.obvanex.appcloud.b.i.aC = false;
				}
			}
		}else{
			if(com.obvanex.appcloud.b.i.aC){
				if(nodedefault !=  null && !nodedefault.equals("")){
					com.obvanex.appcloud.b.i.aC = false;
					if(nodedefault.contains("musicplayer?appid=")){
						com.obvanex.appcloud.b.i.aK = true;
						com.obvanex.appcloud.b.i.aB = true;
						com.obvanex.appcloud.b.i.aC = true;
					}else if(nodedefault.contains("musicdetails?appid=")){
						com.obvanex.appcloud.b.i.aK = true;
						com.obvanex.appcloud.b.i.aB = true;
					}else{
						com.obvanex.appcloud.b.i.aK = false;
						com.obvanex.appcloud.b.i.aB = false;
					}

					refreshNode();
				}

			}
		}
	}
	
	@Override
	public void onPause(AppcloudActivity activity) {
		super.onPause(activity);
	}
	
	
	/**
	 * When mActivity.s and aM are both set, the aM flag is moved into aK, and aM is cleared so it
	 * takes effect only once.
	 */
	public void onStop(AppcloudActivity activity) {
		super.onStop(activity);
		if(mActivity.s){
			if(com.obvanex.appcloud.b.i.aM){
				com.obvanex.appcloud.b.i.aK = true;
				com.obvanex.appcloud.b.i.aM = false;
			}
			
		}
	}	
	
	
}
