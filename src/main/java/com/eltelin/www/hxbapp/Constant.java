/*
 * String constants shared across screens: the key used to pass a list position, and the hardware
 * row names, indexed in step with where HardwareDetail writes its values.
 */
package com.eltelin.www.hxbapp;

public class Constant {

    /** 列表位置参数的键 */
    public static final String INDEX = "INDEX";

    /** 硬件信息列表的行名，顺序与HardwareDetail写入的下标一致 */
    public static final String[] HARDWAEW_LIST = {"CPU", "屏幕分辨率", "屏幕密度", "前置摄像头", "后置摄像头",
            "磁场传感器", "加速度传感器", "陀螺仪", "距离传感器", "光线传感器", "重力传感器", "压力传感器",
            "湿度传感器", "旋转矢量传感器", "温度传感器"};
}
