/*
 * Each method builds a background task, starts it with execute and returns at once; results arrive
 * only through the supplied callbacks. Command overloads run on CommandInvokeTask or
 * StreamCommandInvokeTask. URL/JSON overloads run on ServiceInvokeTask, optionally with a zone as
 * a third argument. The two AppCompatActivity overloads hand off to the upload and download tasks.
 * The order of the values passed to execute matters, because each task reads them by index. The
 * class holds no state.
 */
package com.garterex.platform.invoke;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.garterex.im.protocol.packet.Command;
import com.garterex.im.protocol.packet.PeerId;
import com.garterex.oa.im.imconnectionservice.RosterService;
import com.garterex.platform.service.CommandCallback;
import com.garterex.platform.service.FailureCallback;
import com.garterex.platform.service.SuccessCallback;

import java.io.InputStream;
import java.util.Map;

import org.json.JSONObject;

public class ServiceInvokers {
    public void invokeStream(final Context parent, final Command cmd, final String waitMsg,
                             final CommandCallback result, final FailureCallback failure) {

        // Same arguments as the plain command overload, but run on the stream variant of the task.
        new StreamCommandInvokeTask(parent, waitMsg, result, failure).execute(cmd);
    }

    public void invoke(final Context parent, final Command cmd, final String waitMsg,
                       final CommandCallback result, final FailureCallback failure) {

        new CommandInvokeTask(parent, waitMsg, result, failure).execute(cmd);
    }


    /**
     * Builds a Command from a numeric id and an optional JSON body, then delegates to the Command
     * overload so it runs on CommandInvokeTask.
     */
    public void invoke(final Context parent, int id, JSONObject command, final String waitMsg,
                       final CommandCallback result, final FailureCallback failure) {

        Command cmd = new Command();
        // The sender is the current user's IM number, and the target is the "zone" peer with an
        // empty first part; the command type is fixed at 0.
        cmd.setFrom(new PeerId(RosterService.newInstance(parent).getMyImNumber()));
        cmd.setTo(new PeerId("", "zone"));
        cmd.setCommandType(0);
        cmd.setCommandId(id);
        if (command != null) {
            // 属性 1 为命令正文
            cmd.setStringAttribute(1, command.toString());
        }
        // When command is null, no attribute 1 is set and the command carries only its id.
        this.invoke(parent, cmd, waitMsg, result, failure);
    }

    public void invoke(final Context parent, final String url, final JSONObject params, final String waitMsg,
                       final SuccessCallback<JSONObject> success, final FailureCallback failure) {

        // Passes only url and params, so the task receives no zone element.
        new ServiceInvokeTask(parent, waitMsg, success, failure).execute(url, params);
    }

    /**
     * @param zone 指定zone
     */
    public void invoke(final Context parent, final String url,final String zone, final JSONObject params, final String waitMsg,
                       final SuccessCallback<JSONObject> success, final FailureCallback failure) {

        // The zone is passed as the third element, after url and params.
        new ServiceInvokeTask(parent, waitMsg, success, failure).execute(url, params, zone);
    }

    public void invoke(boolean In,final Context parent, final String url, final JSONObject params, final String waitMsg,
                       final SuccessCallback<JSONObject> success, final FailureCallback failure) {

        // In true behaves like the two-argument overload; In false adds the zone "personal", for
        // example execute(url, params, "personal").
        if (In){
            new ServiceInvokeTask(parent, waitMsg, success, failure).execute(url, params);
        }else{
            new ServiceInvokeTask(parent, waitMsg, success, failure).execute(url, params, "personal");
        }

    }


    /**
     * 上传文件
     *
     * @param url           rpc远程调用接口
     * @param params        rpc调用参数
     * @param attachments   <属性名称,支持的文件流>
     */
    public void invoke(final AppCompatActivity parent, final String url, final String waitMsg,
                       final JSONObject params, final Map<String, InputStream> attachments,
                       final SuccessCallback<JSONObject> success, final FailureCallback failure) {

        // Attachments become params[2]; the upload task calls size() on the map, so it must be
        // non-null, and an empty map skips the upload step and only makes the RPC call.
        new UploadServiceInvokeTask(parent, waitMsg, success, failure).execute(url, params, attachments);
    }

    /**
     * 下载文件
     */
    public void invoke(final AppCompatActivity parent, final String url, final String waitMsg, final String fileId,
                       final SuccessCallback<byte[]> success, final FailureCallback failure) {

        // The order url then fileId is the order DownloadServiceInvokeTask reads from its params.
        new DownloadServiceInvokeTask(parent, waitMsg, success, failure).execute(url, fileId);
    }
}
