/*
 * Turns an integer status code into a readable Chinese message for logging or display. One static
 * method builds a prefix that contains the code, and a switch then appends the description for
 * that code. Nothing is stored between calls, so calls can come in any order and from any thread.
 * The codes fall into groups: general codes from 0 to 13, then separate bands for key and platform
 * checks, image and face input, feature detection, attribute processing, activation and network
 * failures.
 */
package com.ixriza.post.app.utils;

/**
 * Has only static members and no state, so callers use it without creating an instance.
 */
public class ArcsortUtils {
    /**
     * 获取错误码信息
     */
    public static String getErrorMsg(int code) {
        // The prefix always contains the raw code, so the caller can still see which code arrived
        // when no case matches. For example, code 2 gives "错误码：2,错误信息：无效的参数".
        String errorMsg = "错误码：" + code + ",错误信息：";
        // Every case ends in break. Without one, control would fall through and also append the
        // next case's text, joining two descriptions into one string.
        switch (code) {
            // 通用错误码
            case 0:
                // Zero is reported as success, so a caller that logs every result also gets a
                // message here, not only on failures.
                errorMsg = errorMsg + "成功";
                break;
            case 1:
                errorMsg = errorMsg + "错误原因不明";
                break;
            case 2:
                errorMsg = errorMsg + "无效的参数";
                break;
            case 3:
                errorMsg = errorMsg + "引擎不支持";
                break;
            case 4:
                errorMsg = errorMsg + "内存不足";
                break;
            case 5:
                errorMsg = errorMsg + "状态错误";
                break;
            case 6:
                errorMsg = errorMsg + "用户取消相关操作";
                break;
            case 7:
                errorMsg = errorMsg + "操作时间过期";
                break;
            case 8:
                errorMsg = errorMsg + "用户暂停操作";
                break;
            case 9:
                errorMsg = errorMsg + "缓冲上溢";
                break;
            case 10:
                errorMsg = errorMsg + "缓冲下溢";
                break;
            case 11:
                errorMsg = errorMsg + "存贮空间不足";
                break;
            case 12:
                errorMsg = errorMsg + "组件不存在";
                break;
            case 13:
                errorMsg = errorMsg + "全局数据不存在";
                break;
            // From here the codes come in separate numeric bands with gaps between them. Each new
            // code needs its own case, because the switch does not derive any message from a
            // range.
            case 28673:
                errorMsg = errorMsg + "无效的APP_ID";
                break;
            case 28674:
                errorMsg = errorMsg + "无效的SDK_KEY";
                break;
            case 28675:
                errorMsg = errorMsg + "APP_ID和SDK_KEY不匹配";
                break;
            case 28676:
                errorMsg = errorMsg + "SDK_KEY和使用的SDK不匹配（注意：调用初始化引擎接口时，请确认激活接口传入的参数，并重新激活）";
                break;
            case 28677:
                errorMsg = errorMsg + "系统版本不被当前SDK所支持";
                break;
            case 73729:
                errorMsg = errorMsg + "无效的输入内存";
                break;
            case 73730:
                errorMsg = errorMsg + "无效的输入图像参数";
                break;
            case 73731:
                errorMsg = errorMsg + "无效的脸部信息";
                break;
            case 73732:
                errorMsg = errorMsg + "当前设备无GPU可用";
                break;
            case 73733:
                errorMsg = errorMsg + "待比较的两个人脸特征的版本不一致";
                break;
            // Codes 81921 to 81925 cover feature detection. 81925 reports a result with low
            // confidence, not an outright failure.
            case 81921:
                errorMsg = errorMsg + "人脸特征检测错误未知";
                break;
            case 81922:
                errorMsg = errorMsg + "人脸特征检测内存错误";
                break;
            case 81923:
                errorMsg = errorMsg + "人脸特征检测格式错误";
                break;
            case 81924:
                errorMsg = errorMsg + "人脸特征检测参数错误";
                break;
            case 81925:
                errorMsg = errorMsg + "人脸特征检测结果置信度低";
                break;
            // Codes 86017 to 86020 concern attributes: ones that are unsupported, not yet
            // initialized, or not yet handled by a process call before they are read.
            case 86017:
                errorMsg = errorMsg + "Engine不支持的检测属性";
                break;
            case 86018:
                errorMsg = errorMsg + "需要检测的属性未初始化";
                break;
            case 86019:
                errorMsg = errorMsg + "待获取的属性未在process中处理过";
                break;
            case 86020:
                errorMsg = errorMsg + "PROCESS不支持的检测属性，例如FR，有自己独立的处理函数";
                break;
            case 86021:
                errorMsg = errorMsg + "无效的输入图像";
                break;
            // Codes 73731 and 86022 produce the same description text, so only the number in the
            // prefix tells them apart.
            case 86022:
                errorMsg = errorMsg + "无效的脸部信息";
                break;
            // 激活相关错误码
            case 90113:
                // Activation codes run without gaps from 90113 to 90140. Many of their messages
                // tell the user what to do, such as granting read and write permission or
                // activating again.
                errorMsg = errorMsg + "SDK激活失败，请打开读写权限";
                break;
            case 90114:
                errorMsg = errorMsg + "SDK已激活";
                break;
            case 90115:
                errorMsg = errorMsg + "SDK未激活";
                break;
            case 90116:
                errorMsg = errorMsg + "detectFaceScaleVal不支持";
                break;
            case 90117:
                errorMsg = errorMsg + "激活文件与SDK类型不匹配，请确认使用的sdk";
                break;
            case 90118:
                errorMsg = errorMsg + "设备不匹配";
                break;
            case 90119:
                errorMsg = errorMsg + "唯一标识不合法";
                break;
            case 90120:
                errorMsg = errorMsg + "参数为空";
                break;
            case 90121:
                errorMsg = errorMsg + "活体已过期";
                break;
            case 90122:
                errorMsg = errorMsg + "版本不支持";
                break;
            case 90123:
                errorMsg = errorMsg + "签名错误";
                break;
            case 90124:
                errorMsg = errorMsg + "激活信息保存异常";
                break;
            case 90125:
                errorMsg = errorMsg + "唯一标识符校验失败";
                break;
            case 90126:
                errorMsg = errorMsg + "颜色空间不支持";
                break;
            case 90127:
                errorMsg = errorMsg + "图片宽高不支持，宽度需四字节对齐";
                break;
            case 90128:
                // Codes 90128 and 90131 quote Android permission names as they are, so that text
                // is the platform identifier, not translated wording.
                errorMsg = errorMsg + "android.permission.READ_PHONE_STATE权限被拒绝";
                break;

            case 90129:
                errorMsg = errorMsg + "激活数据被破坏,请删除激活文件，重新进行激活";
                break;
            case 90130:
                errorMsg = errorMsg + "服务端未知错误";
                break;
            case 90131:
                errorMsg = errorMsg + "android.permission.INTERNET权限被拒绝";
                break;
            case 90132:
                errorMsg = errorMsg + "激活文件与SDK版本不匹配,请重新激活";
                break;
            case 90133:
                errorMsg = errorMsg + "设备信息太少，不足以生成设备指纹";
                break;
            case 90134:
                errorMsg = errorMsg + "客户端时间与服务器时间（即北京时间）前后相差在30分钟以上";
                break;
            case 90135:
                errorMsg = errorMsg + "数据校验异常";
                break;
            case 90136:
                errorMsg = errorMsg + "传入的APP_ID和AppKey与使用的SDK版本不一致";
                break;
            case 90137:
                errorMsg = errorMsg + "短时间大量请求会被禁止请求,30分钟之后解封";
                break;
            case 90138:
                errorMsg = errorMsg + "激活文件不存在";
                break;
            case 90139:
                errorMsg = errorMsg + "当前设备时间不正确，请调整设备时间";
                break;
            case 90140:
                errorMsg = errorMsg + "检测模型不支持，请查看对应接口说明，使用当前支持的检测模型";
                break;
            // 网络相关错误码
            case 94209:
                // Network codes 94209 to 94212 cover host name resolution, failure to connect to
                // the server, timeouts, and an unspecified network error.
                errorMsg = errorMsg + "无法解析主机地址";
                break;
            case 94210:
                errorMsg = errorMsg + "无法连接服务器";
                break;
            case 94211:
                errorMsg = errorMsg + "网络连接超时";
                break;
            case 94212:
                errorMsg = errorMsg + "网络未知错误";
                break;
            // A code with no case, including any negative number, leaves the message part empty.
            // For example, code 99 returns "错误码：99,错误信息：" with nothing after the final colon.
            default:
                break;
        }
        // Each call returns a newly built string. For any int input the method never returns null
        // and never throws.
        return errorMsg;
    }
}
