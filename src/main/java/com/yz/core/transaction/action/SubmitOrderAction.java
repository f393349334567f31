/*
 * Sends an order-submission request built from a data string and reports each stage to one
 * delegate. runCore first signals the start, then hands a response handler to SubmitOrderTask. A
 * transport failure, or a reply whose code is not 1, goes to onFailSubmitOrder. A successful reply
 * reports the order id and then either a tn value or, when tn is absent, a wx value. Every path
 * through the handler ends with dispatchOnExecuteCompleteEvent.
 */
package com.yz.core.transaction.action;

import co.jaldera.foundation.action.LDAction;
import co.jaldera.foundation.action.LDActionDelegate;
import co.jaldera.foundation.action.LDNetworkAction;
import co.jaldera.foundation.utils.extend.LDJsonHelper;
import co.jaldera.foundation.utils.net.LDResponseHandle;

import com.yz.core.transaction.net.SubmitOrderTask;

import org.json.JSONObject;

public class SubmitOrderAction extends LDNetworkAction<SubmitOrderAction.ActionDelegate> {

	public static interface ActionDelegate extends LDActionDelegate{
		public void onFailSubmitOrder();
		public void onStartSubmitOrder();
		public void onSuccessSubmitOrder(String orderId);
		public void onSuccessSubmitOrderAndTn(String orderId, String tn);
		public void onSuccessSubmitOrderAndWx(String orderId, String weixin);
		/**
		 * A no-op delegate that stands in whenever no real delegate is set, so callbacks run
		 * without null checks.
		 */
		public static final ActionDelegate NULL=new ActionDelegate() {
			
			@Override
			public void onSuccessSubmitOrderAndWx(String orderId, String url) {
			}
			
			@Override
			public void onSuccessSubmitOrderAndTn(String orderId, String tn) {
			}
			
			@Override
			public void onSuccessSubmitOrder(String orderId) {
			}
			
			@Override
			public void onStartSubmitOrder() {
			}
			
			@Override
			public void onFailSubmitOrder() {
			}
		};
	}

	private final String data;
	
	private ActionDelegate delegate=ActionDelegate.NULL;
	
	private SubmitOrderAction(String data){
		this.data=data;
	}
	
	public static SubmitOrderAction alloc(String data){
		return new SubmitOrderAction(data);
	}
	
	@Override
	protected void runCore() {
		delegate.onStartSubmitOrder();
		SubmitOrderTask.alloc(data).build(new LDResponseHandle() {
			
			@Override
			public void onFail() {
				delegate.onFailSubmitOrder();
				dispatchOnExecuteCompleteEvent();
			}
			
			@Override
			public void onCallback(String text) {
				
				String json=LDJsonHelper.formatSpecialJson(text);
				
				try {
					JSONObject map=new JSONObject(json);
					// The return still passes through the finally block, so completion is
					// dispatched on this path too.
					if(LDJsonHelper.getCode(json)!=1){
						delegate.onFailSubmitOrder();
						return;
					}
						
					String orderid=map.getString("orderid");
					// Exceptions thrown by the delegate are swallowed here, so tn and wx handling
					// still runs.
					try{
						delegate.onSuccessSubmitOrder(orderid);
					}catch(Exception e){
					}
					try{
						// JSONObject.get throws when the key is missing, so an absent tn falls
						// into the empty catch and the wx check runs. A present tn returns early
						// and skips wx.
						Object tn=map.get("tn");
						if(tn!=null){
							delegate.onSuccessSubmitOrderAndTn(orderid,tn.toString());
							return;
						}
					}catch(Exception e){
					}
					
					try{
						Object url=map.get("wx");
						if(url!=null){
							delegate.onSuccessSubmitOrderAndWx(orderid,url.toString());
						}
					}catch(Exception e){
					}

				} catch (Exception e) {
					e.printStackTrace();
					delegate.onFailSubmitOrder();
				}finally{
					dispatchOnExecuteCompleteEvent();
				}
			}
		});
	}
	
	@Override
	public LDAction setDelegate(ActionDelegate delegate) {
		// Passing null resets the delegate to the NULL no-op instead of storing null.
		if(delegate==null)this.delegate=ActionDelegate.NULL;
		else this.delegate=delegate;
		return this;
	}

}
