/*
 * Computes statistics for a rectangle drawn over a row-major sample array and formats them as
 * text: average, standard deviation, maximum, minimum and area. Rows run from the rectangle's top
 * to its bottom and columns from its left to its right, with the stride given by width. The area
 * is the pixel count times 0.01 times rmx times rmy, which the text labels as square centimetres.
 */
package pacs.app.galmenix.com.dicom.service.parser;

import android.graphics.RectF;

public class DicomRoi {
    public static String roi(int[] datas, RectF rect, int width, double rmx, double rmy) {
        // 开始位置
        int left = (int) rect.top;
        int top = (int) rect.left;
        // 范围
        int widthW = (int) (rect.right - rect.left);
        int heightH = (int) (rect.bottom - rect.top);
        // 取方框
        if(widthW < 0){
            // 水平翻转
            top = (int) rect.right;
            // A rectangle drawn right to left starts at its right edge instead, with the width
            // made positive.
            widthW = Math.abs(widthW);
        }
        if(heightH < 0){
            // 垂直翻转
            left = (int) rect.bottom;
            heightH = Math.abs(heightH);
        }
        int right = left + heightH;
        int bottom = top + widthW;
        // 最大值，最小值，平均值
        int maxValue = 0, minValue = Integer.MAX_VALUE, k = 0, index = 0;
        long sumValue = 0, squreValue = 0;
        // 面积
        int count = widthW * heightH;
        // 开始循环
        for(k = left; k < right; k ++){
            // Example: top 20, bottom 23, left 10 and right 14 cover rows 20 to 22 and columns 10
            // to 13, so count is 12.
            index = k * width;
            for (int i = top; i < bottom; i ++){
                int d = datas[index + i];
                maxValue = Math.max(maxValue, d);
                minValue = Math.min(minValue, d);
                sumValue += d;
                // Squares are summed as longs so large 16-bit samples do not overflow int.
                squreValue += (long) d * d;
            }
        }
        // The sums are divided as floating point values. An empty rectangle
        // makes count zero, and the results are then NaN.
        double mean = (double) sumValue / count;
        float avg = (float) mean;
        // SD is the population value, the root of the mean square minus the squared mean.
        float sd = (float) Math.sqrt((double) squreValue / count - mean * mean);
        return String.format(" 平均：%.3f  SD：%.3f \n 最大：%s  最小：%s \n面积：%.3f平方厘米", avg, sd, maxValue, minValue, (float) (count * 0.01 * rmx * rmy));
    }
}
