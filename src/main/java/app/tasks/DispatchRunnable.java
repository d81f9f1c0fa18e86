/*
 * Packs an integer opcode with two untyped operands and, when run, switches on the opcode to
 * perform one small action chosen from many unrelated ones: forwarding to a handler, turning a
 * barcode result into an activity result, applying access-token refreshes, probing for optional
 * classes, scheduling timers, hashing a view tree, or supplying deferred dependencies. Each opcode
 * fixes the types that target and argument must have. Several branches sit behind
 * CrashShieldHandler: they are skipped while a class or object is flagged there, and any Throwable
 * is handed to it instead of propagating. Opcode 12 finishes by posting opcode 13 to the UI
 * thread, and any opcode outside 0 to 28 falls to the default branch, which runs a wrapped
 * Runnable with a provider's thread settings.
 */
package app.tasks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;

import pelriren.masterpass.data.MasterPassCard;

import com.fentavio.peltedor.data.managers.product.STRCartEventResult;
import com.fentavio.peltedor.data.managers.product.STRProductItem;
import com.fentavio.peltedor.data.managers.product.STRWishlistEventResult;
import com.fentavio.peltedor.storylypresenter.product.productdetail.b_2$m;
import com.fentavio.peltedor.storylypresenter.product.productdetail.b_2$n;
import com.fentavio.peltedor.storylypresenter.storylylayer.b3_2;
import com.fentavio.peltedor.verticalfeed.PeltedorVerticalFeedPresenterView;
import com.fentavio.peltedor.verticalfeed.PeltedorVerticalFeedPresenterView$e;
import com.fentavio.peltedor.verticalfeed.core.STRVerticalFeedView;
import com.fentavio.peltedor.verticalfeed.core.STRVerticalFeedView$h;
import com.datadog.android.rum.internal.metric.l_2;
import com.facebook.AccessToken;
import com.facebook.login.widget.LoginButton;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.ForcedSender;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.branotra.sm.ui.checkout.payment.changepaymenttype.ChangePaymentErrorHandler;
import com.branotra.sm.ui.checkout.payment.paymentchoice.DeleteMasterPassCardCoroutine;
import com.branotra.sm.ui.checkout.payment.paymentchoice.PaymentChoiceViewModel;
import com.branotra.sm.ui.home.activity.HomeMapListener;
import com.branotra.sm.util.banneradapter.BannerClickAction;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.welrorex.mpfoundation.navigation.Navigation;

import g8.c0;
import g8.m1_2;

import hc.j_2;

import ip.h_2;
import ip.p;
import ip.s;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import jb.g_2;

import kb.a0_2;
import kb.d0;
import kb.i;

import kotlinx.coroutines.k;

import masterpass.MasterPassViewHolder;

import app.core2.f;
import app.core2.r;

import app.events2.w;

import kotlin.Unit;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class DispatchRunnable implements Runnable
{
 /**
  * Selects the branch in run(); the values 0 through 28 each have their own case, and any other
  * value takes the default branch.
  */
 public final int opcode;
 /**
  * run() casts these per branch, so a mismatched pair raises ClassCastException only when the task
  * runs, not when it is built.
  */
 public final Object target, argument;

 public DispatchRunnable(int opcode, Object obj, Object dispatch)
 {
  this.opcode=opcode;
  this.target=obj;
  this.argument=dispatch;
 }

 /**
  * Most branches act on the calling thread; opcode 12 hands its second half to the UI thread, and
  * opcodes 15 and 23 schedule later work.
  */
 public final void run()
 {
  switch(opcode)
  {
   case 1:
   {
    l_2 event=(l_2)target;
    m1_2 listener=(m1_2)argument;

    // The listener is called in the finally block, so it learns of the event even when the wrapped
    // Runnable throws; that exception still propagates afterwards.
    try
    {
     ((Runnable)event.b).run();
    }

    finally
    {
     listener.a((l_2)event);
    }
   }
   break;
   // Passes the argument's g() result, cast to d0, together with FOREGROUND_BACKGROUND to the
   // trace's b field.
   case 0: ((AppStartTrace)target).b.c((d0)((a0_2)argument).g(),i.FOREGROUND_BACKGROUND);return;

   case 5:
   {
    ha.b_2 sender=(ha.b_2)target;
    CountDownLatch latch=(CountDownLatch)argument;
    try
    {
     // Any Exception from the blocking send is swallowed, so the latch below is still counted down
     // and a thread waiting on it is released.
     ForcedSender.sendBlocking(sender.h,Priority.HIGHEST);
    }
    catch(Exception ignored){}
    latch.countDown();
    return;
   }

   case 6:
   {
    BannerClickAction lambda=(BannerClickAction)target;
    ip.b_2 barcodeResult=(ip.b_2)argument;

    hc.i rawResult=(hc.i)barcodeResult.a;
    h_2 intentClient=(h_2)lambda.receiver;
    CaptureActivity activity=((h_2)lambda.receiver).a;

    String mBitmapPath=null;

    // The frame image is saved only when the client's d flag is set; otherwise the result intent
    // carries no image path.
    if(intentClient.d)
    {
     p source=((s)barcodeResult.b).a;
     int rotation=((s)barcodeResult.b).c;

     // The rectangle covers the whole frame, with the source's b as width and c_3 as height.
     Rect rect=new Rect(0,0,source.b,source.c_3);
     YuvImage yuvimage=new YuvImage(source.a,((s)barcodeResult.b).b,source.b,source.c_3,(int[])null);

     ByteArrayOutputStream baos=new ByteArrayOutputStream();
     // The JPEG encoding at quality 90 is an intermediate step, because BitmapFactory decodes
     // compressed images, not raw YUV bytes.
     yuvimage.compressToJpeg(rect,90,baos);
     byte[]jdata=baos.toByteArray();
     BitmapFactory.Options bitmapFatoryOptions=new BitmapFactory.Options();
     // A sample size of 2 halves each dimension, so a 1280x720 frame decodes to a 640x360 bitmap
     // with a quarter of the pixels.
     bitmapFatoryOptions.inSampleSize=2;
     Bitmap bmp=BitmapFactory.decodeByteArray(jdata,0,jdata.length,bitmapFatoryOptions);
     if(rotation!=0)
     {
      Matrix matrix=new Matrix();
      matrix.postRotate(rotation);
      // Rotation copies the bitmap through the matrix; with rotation 90 a 640x360 bitmap becomes
      // 360x640.
      bmp=Bitmap.createBitmap(bmp,0,0,bmp.getWidth(),bmp.getHeight(),matrix,false);
     }

     try
     {
      File cache=activity.getCacheDir();
      // createTempFile picks a new unique name in the activity's cache directory, so an earlier
      // scan's image is not overwritten.
      File store=File.createTempFile("barcodeimage",".jpg",cache);
      FileOutputStream fout=new FileOutputStream(store);
      bmp.compress(Bitmap.CompressFormat.JPEG,100,fout);
      fout.close();
      // The path is recorded only after the write and close return, so a failed write leaves it
      // null.
      mBitmapPath=store.getAbsolutePath();
     }

     catch(IOException iox)
     {
      // On IOException the scan result is still delivered; only the image extra is left out.
      Log.w("h","Unable to create temporary file and store bitmap! "+iox);
     }
    }

    Intent intent=new Intent("com.google.zxing.client.android.SCAN");
    intent.addFlags(524288/* Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET */);
    intent.putExtra("SCAN_RESULT",rawResult.a);
    intent.putExtra("SCAN_RESULT_FORMAT",rawResult.d.toString());
    byte[]rawBytes=rawResult.b;
    // Raw bytes are attached only when present and non-empty.
    if(rawBytes!=null&&rawBytes.length>0) intent.putExtra("SCAN_RESULT_BYTES",rawBytes);
    Map intentMetadata=rawResult.e;
    if(intentMetadata!=null)
    {
     if(intentMetadata.containsKey(j_2.UPC_EAN_EXTENSION)) intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION",intentMetadata.get(j_2.UPC_EAN_EXTENSION).toString());
     Number orientation=(Number)intentMetadata.get(j_2.ORIENTATION);
     if(orientation!=null) intent.putExtra("SCAN_RESULT_ORIENTATION",orientation.intValue());
     String ecLevel=(String)intentMetadata.get(j_2.ERROR_CORRECTION_LEVEL);
     if(ecLevel!=null) intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL",ecLevel);
     // Byte segments become numbered extras starting at 0: three segments give keys ending in _0,
     // _1 and _2, because the postfix increment advances the index after each key is built.
     Iterable<byte[]> _byteSegments=(Iterable<byte[]>)intentMetadata.get(j_2.BYTE_SEGMENTS);
     if(_byteSegments!=null)
     {
      int segmentIndex=0;
      for(byte[]byteSegment:_byteSegments) intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_"+segmentIndex++,byteSegment);
     }
    }

    if(mBitmapPath!=null) intent.putExtra("SCAN_RESULT_IMAGE_PATH",mBitmapPath);
    // The intent is attached as the activity result before the client's a() runs.
    activity.setResult(-1/* Activity.RESULT_OK */,intent);

    intentClient.a();
   }
   break;

   case 7:
   {
    jb.b_2 deviceAppSettings=(jb.b_2)argument;
    g_2 requestExecutorInstance=(g_2)target;
    // getClass() serves only to throw NullPointerException on a null executor before its d is
    // called with the settings' a and b.
    requestExecutorInstance.getClass();
    requestExecutorInstance.d(deviceAppSettings.a,deviceAppSettings.b);
    return;
   }

   case 8: ((kotlinx.coroutines.selects.h_2)target).d((kotlinx.coroutines.selects.b_2)argument,Unit.INSTANCE);return;

   case 9:
   {
    MasterPassViewHolder holder=(MasterPassViewHolder)target;
    MasterPassCard card=(MasterPassCard)argument;
    PaymentChoiceViewModel viewModel=holder.viewModel;
    String name=card.getName();
    // The card's name identifies what DeleteMasterPassCardCoroutine removes; failures go to the
    // ChangePaymentErrorHandler, and the false and 1 arguments are passed through as they stand.
    CommonViewExtensionsKt.launchRequest(viewModel,false,new ChangePaymentErrorHandler(viewModel,2),new DeleteMasterPassCardCoroutine(viewModel,name,null),1);
    return;
   }

   // Opcodes 2 to 4, 10, 11 and 19 only forward both operands to one handler call.
   case 19: Navigation.g((CompletableFuture)target,(Navigation)argument);return;
   case 2: b_2$m.a((com.fentavio.peltedor.storylypresenter.product.productdetail.b_2)target,(STRWishlistEventResult)argument);return;
   case 3: b_2$n.a((STRProductItem)target,(com.fentavio.peltedor.storylypresenter.product.productdetail.b_2)argument);return;
   case 4: com.fentavio.peltedor.storylypresenter.product.productdetail.e.a((com.fentavio.peltedor.storylypresenter.product.productdetail.i)target,(STRCartEventResult)argument);return;
   case 10: ((k)target).n((mw.a_2)argument);return;
   case 11: com.fentavio.peltedor.storylypresenter.storylylayer.d0.a((com.fentavio.peltedor.storylypresenter.storylylayer.d0)target,(b3_2)argument);break;
   case 12:
   {
    String applicationId=(String)target;
    LoginButton loginButton=(LoginButton)argument;
    // Settings are loaded on the thread running this task, before anything touches the UI thread.
    c0 appSettings=g8.f0_2.k(applicationId,false);

    // Continues on the UI thread as opcode 13
    loginButton.b().runOnUiThread(new DispatchRunnable(13,loginButton,appSettings));
   }
   break;
   case 13:
   {
    LoginButton loginButton=(LoginButton)target;
    c0 settings=(c0)argument;
    // Skipped when the button is marked crashing in CrashShieldHandler or settings are null; any Throwable goes to CrashShieldHandler
    // instead of propagating.
    if(!CrashShieldHandler.isObjectCrashing(loginButton)&&settings!=null)
    {
     try
     {
      // The button's m is called with settings.b only when settings.c is true and the button is
      // visible at this moment.
      if(settings.c&&loginButton.getVisibility()==View.VISIBLE) loginButton.m(settings.b);
     }
     catch(Throwable th){CrashShieldHandler.handleThrowable(th, loginButton);}
    }
   }
   break;
   case 14:
   {
    ArrayList callbacks=(ArrayList)target;
    r5.q refresher=(r5.q)argument;
    // getClass() is a null check on the refresher made before any callback runs.
    refresher.getClass();

    // Pending callbacks are delivered first, in list order, each with its paired result; a null
    // result throws at getClass() before its callback is called.
    for(Pair next:(ArrayList<Pair>)callbacks)
    {
     r5.l_2 callback=(r5.l_2)next.first;
     Object result=next.second;
     result.getClass();
     callback.a((r)result);
    }

    // Each queued refresh entry is then applied to the current token in list order.
    for(r5.b_2 ret:(ArrayList<r5.b_2>)refresher.d)
    {
     r5.c response=ret.a;
     AccessToken accessToken2=ret.b;
     AtomicBoolean atomicBoolean=ret.c;
     Set hashSet=ret.d;
     Set hashSet2=ret.e;
     Set hashSet3=ret.f;
     AtomicBoolean tryLockAtomic=ret.g.d;

     String token=(String)response.c;
     int expires=response.a;

     Long dataAccessExpirationSecond=(Long)response.e;
     String graphDomain=(String)response.d;

     try
     {
      r7.a_2 tokenManager=r5.e.f;
      // A continue inside this try still runs the finally block, so the lock flag is cleared for
      // skipped entries too.
      if(tokenManager.k().c==null) continue;

      AccessToken currentAccessToken=tokenManager.k().c;
      String currentUserId=currentAccessToken==null?null:currentAccessToken.i;

      // Only a token that still belongs to the current user is replaced
      if(currentUserId==null?accessToken2.i!=null:!currentUserId.equals(accessToken2.i)) continue;
      // Nothing is rebuilt when the permissions call failed and the response brought neither a
      // token nor an expiry.
      if(!atomicBoolean.get()&&token==null&&expires==0) continue;

      Date date=accessToken2.a;
      // A nonzero response.a is an absolute expiry in seconds: 1,700,000,000 becomes
      // Date(1,700,000,000,000 ms), and multiplying by the long 1000L keeps the int from
      // overflowing.
      if(response.a!=0)
      {
       date=new Date(response.a*1000L);
      }

      else if(response.b!=0)
      {
       // Otherwise response.b counts seconds from now, so 3600 gives the current time plus
       // 3,600,000 ms; with both zero the old token's expiry is kept.
       long expires_in_mills=new Date().getTime();
       date=new Date(response.b*1000L+expires_in_mills);
      }

      Object obj=AccessToken.l;
      // Token, data access expiry and graph domain each fall back to the old token's value when
      // the response leaves them null.
      String str3=token!=null?token:accessToken2.e;

      String str8=accessToken2.h;
      String str9=accessToken2.i;

      // Permissions are only taken over when the permissions call succeeded
      Set set=atomicBoolean.get()?hashSet:accessToken2.b;
      Set set2=atomicBoolean.get()?hashSet2:accessToken2.c;
      Set set3=atomicBoolean.get()?hashSet3:accessToken2.d;
      f accessTokenSource=accessToken2.f_2;

      // The refresh time is set to now, while h, the user id i and the source come unchanged from
      // the old token.
      Date date2=new Date();
      Date dataAccessExpiration=dataAccessExpirationSecond!=null?new Date(dataAccessExpirationSecond*1000L):accessToken2.j;
      String newGraphDomain=graphDomain!=null?graphDomain:accessToken2.k;

      AccessToken refreshed=new AccessToken(str3,str8,str9,(Collection)set,(Collection)set2,(Collection)set3,accessTokenSource,date,date2,dataAccessExpiration,newGraphDomain);

      // The rebuilt token is passed to the manager's c together with true.
      tokenManager.k().c(refreshed,true);
     }

     finally
     {
      // The flag taken from ret.g.d is cleared on every path, including skips and exceptions.
      tryLockAtomic.set(false);
     }
    }
    break;
   }
   case 15:
   {
    s5.b_2 lambda=(s5.b_2)target;
    s5.e lambda2=(s5.e)argument;
    // The whole branch is skipped while the s5.i class is flagged in CrashShieldHandler.
    if(!CrashShieldHandler.isObjectCrashing(s5.i.class))
    {
     try
     {
      lambda.getClass();
      m5.c manager=s5.i.a;
      // Lookup and append share the manager's lock, and the event is dropped when c returns no
      // state for this key.
      synchronized(manager)
      {
       w sessionEventsState=manager.c(lambda);
       if(sessionEventsState!=null) sessionEventsState.a(lambda2);
      }

      String str=s5.m.c_3;
      // When s6.c.p() is not 2 and manager.b() exceeds 100, s5.i.d(5) runs at once; otherwise one
      // delayed task is scheduled 15 seconds out, and only if c_3 shows none pending.
      if(s6.c.p()!=2&&s5.i.a.b()>100) s5.i.d(5);
      else if(s5.i.c_3==null) s5.i.c_3=s5.i.b.schedule(s5.i.d,15L,TimeUnit.SECONDS);
     }

     catch(Throwable th){CrashShieldHandler.handleThrowable(th, s5.i.class);}
    }
    break;
   }

   case 16:
   {
    s5.b_2 lambda=(s5.b_2)target;
    w lambda2=(w)argument;
    if(!CrashShieldHandler.isObjectCrashing(s5.i.class))
    {
     try
     {
      // Forwards both operands to s5.j_2.i behind the same guard as opcode 15.
      s5.j_2.i(lambda,lambda2);
     }
  
     catch(Throwable th)
     {
      CrashShieldHandler.handleThrowable(th, s5.i.class);
     }
    }
    return;
   }

   case 17:
   {
    final Context applicationContext=(Context)target;
    final s5.m facebookEventLogger=(s5.m)argument;
    Bundle bundle=new Bundle();
    // The arrays are parallel: index k pairs a class name with the bundle key set when that class
    // loads, and bit k of the mask records the same fact.
    String[] coreLibNames={"com.facebook.core.Core","com.facebook.login.Login","com.facebook.share.Share","com.facebook.places.Places","com.facebook.messenger.Messenger","com.facebook.applinks.AppLinks","com.facebook.marketing.Marketing","com.facebook.gamingservices.GamingServices","com.facebook.all.All","com.android.billingclient.api.BillingClient","com.android.vending.billing.IInAppBillingService"};
    String[] kitNames={"core_lib_included","login_lib_included","share_lib_included","places_lib_included","messenger_lib_included","applinks_lib_included","marketing_lib_included","gamingservices_lib_included","all_lib_included","billing_client_lib_included","billing_service_lib_included"};
    int kitsBitmask=0;
    for(int libIndex=0;libIndex<coreLibNames.length;libIndex++)
    {
     String coreLibName=coreLibNames[libIndex];
     String loggingKey=kitNames[libIndex];
     try
     {
      Class.forName(coreLibName); // Throws if the class is not found
      bundle.putInt(loggingKey,1);
      // Example: if only the first and third classes load, the mask is 1|4 = 5.
      kitsBitmask|=1<<libIndex;
     }
     catch(ClassNotFoundException cnfe)
     {
     // Class not found
     }
    }

    SharedPreferences preferences=applicationContext.getSharedPreferences("com.facebook.sdk.appEventPreferences",Context.MODE_PRIVATE);
    // A missing stored value reads as 0, so when no class loads nothing is stored or logged.
    int previousKitsBitmask=preferences.getInt("kitsBitmask",0);
    if(previousKitsBitmask!=kitsBitmask)
    {
     // The mask is stored and the event logged only when the set of loaded classes differs from
     // the stored one, so an unchanged set logs nothing on later runs.
     preferences.edit().putInt("kitsBitmask",kitsBitmask).apply();
     facebookEventLogger.h(bundle,"fb_sdk_initialize");
    }
   }
   return;

   case 18:
   {
  View customerEditText=(View)target;
  t5.d keyLogger=(t5.d)argument;

  if(CrashShieldHandler.isObjectCrashing(t5.d.class)) return;
  try
  {
   // Only EditText views reach the logger's b; other views are ignored.
   if(customerEditText instanceof EditText) keyLogger.b(customerEditText);
  }

  catch(Throwable th0){CrashShieldHandler.handleThrowable(th0, t5.d.class);}
  return;
 }

 case 23:
 {
  u5.l_2 lambda1=(u5.l_2)target;
  u5.k lambda2=(u5.k)argument;
  if(!CrashShieldHandler.isObjectCrashing(u5.l_2.class))
  {
   try
   {
    try
    {
     Timer timer=lambda1.c;
     // Any existing timer is cancelled first, so a repeat call on the same object replaces its
     // timer instead of adding a second.
     if(timer!=null) timer.cancel();
     // d_2 is the hash that opcode 24 compares against, so clearing it makes the next tree be sent
     // even when unchanged.
     lambda1.d_2=null;
     timer=new Timer();
     // The task runs immediately and then every 1000 ms at a fixed rate.
     timer.scheduleAtFixedRate(lambda2,0L,1000L);
     lambda1.c=timer;
    }
    catch(Exception e)
    {
     // A scheduling Exception is logged and not rethrown.
     Log.e(u5.l_2.e,"Error scheduling indexing job",e);
    }
   }
   catch(Throwable th){CrashShieldHandler.handleThrowable(th, u5.l_2.class);}
  }
  break;
 }

 case 24:
 {
  String tree=(String)target;
  u5.l_2 indexer=(u5.l_2)argument;
  if(!CrashShieldHandler.isObjectCrashing(u5.l_2.class))
  {
   try
   {
    // The tree is encoded with the charset in gw.a_2.a before hashing.
    byte[] treeBytes=tree.getBytes(gw.a_2.a);
    String tokenKey=null;
    treeBytes.getClass();
    try
    {
     MessageDigest digest=MessageDigest.getInstance("MD5");
     digest.getClass();
     digest.update(treeBytes);
     byte[] hash=digest.digest();
     StringBuilder sb=new StringBuilder();
     hash.getClass();
     int length=hash.length;
     int index=0;

     // Each digest byte becomes two lowercase hex digits, high nibble first; the & 0xF mask drops
     // sign extension, so byte 0xA3 (-93) gives "a" then "3", and the 16-byte MD5 digest yields 32
     // characters.
     while(index<length)
     {
      byte value=hash[index];
      sb.append(Integer.toHexString(value >> 4 & 0xF));
      sb.append(Integer.toHexString(value & 0xF));
      index++;
     }

     tokenKey=sb.toString();
    }

    catch(NoSuchAlgorithmException localNoSuchAlgorithmException){}

    Date lastRefresh=AccessToken.l;
    AccessToken accessToken=a.a_2.l();

    // If MD5 is unavailable the key stays null and the tree is always sent; otherwise it is sent
    // only when its hash differs from indexer.d_2.
    if(tokenKey==null||!tokenKey.equals(indexer.d_2))
    {
     String endpoint=u5.l_2.e;
     indexer.b(u5.j_2.a(tree,accessToken,r5.j_2.b()),tokenKey);
    }
   }

   catch(Throwable th){CrashShieldHandler.handleThrowable(th, u5.l_2.class);}
  }

  return;
 }

 case 25:
 {
  u9.l_2 lambda0=(u9.l_2)target;
  ta.b_2 dependency=(ta.b_2)argument;

  ta.a_2 deferred=null;
  // Providing proceeds only while b still holds the sentinel u9.l_2.d; any later call reaches
  // throwIllegalState.
  if(lambda0.b==u9.l_2.d)
  {
   // The deferred value is taken and b replaced under the lock, but deferred.b is called after
   // leaving it, so that call runs without holding lambda0's monitor.
   synchronized(lambda0)
   {
    deferred=lambda0.a;
    lambda0.a=null;
    lambda0.b=dependency;
   }
   deferred.b(dependency);
  }

  else HomeMapListener.throwIllegalState("provide() can be called only once.");
  return;
  }

  case 26:
  {
   u9.k lambda0=(u9.k)target;
   ta.b_2 dependency=(ta.b_2)argument;

   synchronized(lambda0)
   {
    // Before b exists the provider itself is queued in a; afterwards its value is obtained with
    // get() and added to b directly.
    if(lambda0.b==null) lambda0.a.add(dependency);
    else lambda0.b.add(dependency.get());
   }
   return;
  }

  // Like opcodes 2 to 4, opcodes 20, 21, 27 and 28 only forward both operands to one handler.
  case 27: STRVerticalFeedView$h.a((STRVerticalFeedView)target,(List)argument);return;
  case 21: PeltedorVerticalFeedPresenterView$e.a((PeltedorVerticalFeedPresenterView)target,(List)argument);return;
  case 20: PeltedorVerticalFeedPresenterView.a((com.fentavio.peltedor.verticalfeed.group.b_2)target,(PeltedorVerticalFeedPresenterView)argument);return;

 case 28: com.fentavio.peltedor.verticalfeed.core.f.a((STRVerticalFeedView)target,(String)argument);return;
 case 22:
 {
  String str=(String)target;
  Bundle bundle=(Bundle)argument;

  if(CrashShieldHandler.isObjectCrashing(u5.c.class)) return;
  try
  {
   // Each call builds a new logger from the application context and logs the bundle under the name
   // in str.
   Context applicationContext=r5.j_2.a();
   s5.m facebookEventLogger=new s5.m(applicationContext,null);
   facebookEventLogger.d(bundle,str);
  }
  
  catch(Throwable th){CrashShieldHandler.handleThrowable(th, u5.c.class);}

  return;
 }
 default:
 {
  v9.a_2 provider=(v9.a_2)target;
  Runnable runnable=(Runnable)argument;

  // The thread running this task takes the provider's priority c and, when set, its StrictMode
  // policy d before running the wrapped Runnable; neither setting is restored afterwards.
  android.os.Process.setThreadPriority(provider.c);

  StrictMode.ThreadPolicy policy=provider.d;
  if(policy!=null) StrictMode.setThreadPolicy(policy);
  runnable.run();
  return;
 }
  }
 }
}
