// Stand-in for WeBank's face SDK (not served): the error a failed face session reports.
package com.webank.facelight.contants;

public class WbFaceError {
}
