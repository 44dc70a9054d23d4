/*
 * Callback that receives the list of compressed files once a compression run finishes.
 */
package com.lordetix.erpstaffapp.interfaces;

import java.io.File;
import java.util.List;

public interface OnLubanFinishListener {

    //  数据处理回调 参数 返回已压缩的文件集合
    void finish(List<File> resultFiles);

}
