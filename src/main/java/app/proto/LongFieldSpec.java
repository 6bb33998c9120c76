package app.proto;

import com.google.protobuf.m0_2;
import com.google.protobuf.y1_2;

public abstract class LongFieldSpec {
    public static final m0_2 longSpec = new m0_2(y1_2.STRING, y1_2.INT64, 0L);
}
