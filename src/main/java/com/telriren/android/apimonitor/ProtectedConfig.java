package com.telriren.android.apimonitor;

import com.telriren.android.sdk.core.ConfigField;
import com.telriren.android.shell.common.BlackBoxConfigBase;
import com.telriren.android.shell.common.HelperJNI;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import com.telriren.android.probe.device.provider.ThrowingCallable;

/**
 * 数据
 *
 */
public class ProtectedConfig implements Serializable {

    public ProtectedConfig() {
        configMap();
        getValueType();
        getEntry3();
        getEntry4();
        getEntry5();
        getEntry6();
        getEntry7();
        getEntry8();
        getEntry10();
        getEntry11();
        getEntry12();
        getEntry13();
        getEntry14();
        getEntry20();
        getEntry21();
        getEntry22();
        getEntry23();
        getEntry24();
        getEntry25();
        getEntry27();
        getEntry28();
        getEntry29();
        getEntry30();
        getEntry31();
        getEntry32();
        getEntry33();
        getEntry34();
        getEntry35();
        getEntry36();
        getEntry37();
        getEntry38();
        getEntry39();
        getEntry40();
        getEntry41();
        getEntry42();
        getEntry43();
        getEntry44();
        getEntry46();
        getEntry47();
        getEntry48();
        getEntry49();
        getEntry50();
        getEntry51();
        getEntry53();
        getEntry54();
        getEntry55();
        getEntry57();
        getEntry60();
        getEntry61();
        getEntry62();
        getEntry63();
        getEntry64();
        getEntry65();
        getEntry66();
        getEntry68();
        getEntry69();
        getEntry71();
        getEntry72();
        getEntry73();
        getEntry74();
        getEntry75();
        getEntry76();
        getEntry77();
        getEntry78();
        getEntry79();
        getEntry80();
        getEntry82();
        getEntry83();
        getEntry84();
        getEntry85();
        getEntry86();
        getEntry87();
        getEntry88();
        getEntry91();
        getEntry93();
        getEntry96();
        getEntry97();
        getEntry101();
        getEntry102();
        getEntry103();
        getEntry104();
        getEntry106();
        getEntry107();
        getEntry108();
        getEntry110();
        getEntry112();
        getEntry113();
        getEntry114();
        getEntry118();
        getEntry120();
        getEntry121();
        getEntry123();
        getEntry126();
        getEntry127();
        getEntry128();
        getEntry132();
        getEntry134();
        getEntry135();
        getEntry138();
        getEntry145();
        getEntry146();
        getEntry147();
        getEntry148();
        getEntry149();
        getEntry152();
        getEntry200();
        getEntry204();
        getEntry205();
        getEntry207();
        getEntry212();
        getEntry213();
        getEntry214();
        getEntry220();
        getEntry221();
        getEntry222();
        getEntry227();
        getEntry228();
        getEntry229();
        getEntry233();
        getEntry237();
        getEntry239();
        getEntry245();
        getEntry246();
        getEntry247();
        getEntry248();
    }

    @ConfigField(value = 0)
    ConfigValue configMap;

    private ConfigValue configMap() {
        return configMap;
    }

    @ConfigField(value = 1)
    ConfigValue valueType;

    private ConfigValue getValueType() {
        return valueType;
    }

    private ConfigValue toLongValue(ConfigValue value) {
        ConfigValue converted = new ConfigValue();
        converted.errorMessage = value.errorMessage;
        converted.valid = value.valid;
        converted.type = 4;
        try {
            converted.rawValue = Long.parseLong((String) value.rawValue);
        } catch (Throwable e) {
            converted.rawValue = -1l;
        }
        return converted;
    }

    private ConfigValue toIntValue(ConfigValue value) {
        ConfigValue converted = new ConfigValue();
        converted.errorMessage = value.errorMessage;
        converted.valid = value.valid;
        converted.type = 3;
        try {
            converted.rawValue = Integer.parseInt((String) value.rawValue);
        } catch (Throwable e) {
            converted.rawValue = -1;
        }
        return converted;
    }

    // Reads a single value and records its type: 1 boolean, 2 other, 3 int, 4 long
    private ConfigValue readValue(ThrowingCallable supplier) {
        ConfigValue value = new ConfigValue();
        try {
            Object result = supplier.compute();
            value.rawValue = result;
            value.valid = true;
            if (result instanceof Boolean) {
                value.type = 1;
            } else if (result instanceof Integer) {
                value.type = 3;
            } else if (result instanceof Long) {
                value.type = 4;
            } else {
                value.type = 2;
            }
        } catch (Throwable e) {
            value.valid = false;
            value.errorMessage = BlackBoxConfigBase.toJson(e)
                    .toString();
        }
        return value;
    }

    @ConfigField(value = 3)
    ConfigValue entry3;

    private ConfigValue getEntry3() {
        return entry3;
    }

    @ConfigField(value = 4)
    ConfigValue entry4;

    private ConfigValue getEntry4() {
        return entry4;
    }

    @ConfigField(value = 5)
    ConfigValue entry5;

    private ConfigValue getEntry5() {
        return entry5;
    }

    @ConfigField(value = 6)
    ConfigValue entry6;

    private ConfigValue getEntry6() {
        return entry6;
    }

    @ConfigField(value = 7)
    ConfigValue entry7;

    private ConfigValue getEntry7() {
        return entry7;
    }

    @ConfigField(value = 8)
    ConfigValue entry8;

    private ConfigValue getEntry8() {
        return entry8;
    }

    @ConfigField(value = 10)
    ConfigValue entry10;

    private ConfigValue getEntry10() {
        return entry10;
    }

    @ConfigField(value = 11)
    ConfigValue entry11;

    private ConfigValue getEntry11() {
        return entry11;
    }

    @ConfigField(value = 12)
    ConfigValue entry12;

    private ConfigValue getEntry12() {
        return entry12;
    }

    @ConfigField(value = 13)
    ConfigValue entry13;

    private ConfigValue getEntry13() {
        return entry13;
    }

    @ConfigField(value = 14)
    ConfigValue entry14;

    private ConfigValue getEntry14() {
        return entry14;
    }

    @ConfigField(value = 20)
    ConfigValue entry20;

    private ConfigValue getEntry20() {
        return entry20;
    }

    @ConfigField(value = 21)
    ConfigValue entry21;

    private ConfigValue getEntry21() {
        return entry21;
    }

    @ConfigField(value = 22)
    ConfigValue entry22;

    private ConfigValue getEntry22() {
        return entry22;
    }

    @ConfigField(value = 23)
    ConfigValue entry23;

    private ConfigValue getEntry23() {
        return entry23;
    }

    @ConfigField(value = 24)
    ConfigValue entry24;

    private ConfigValue getEntry24() {
        return entry24;
    }

    @ConfigField(value = 25)
    ConfigValue entry25;

    private ConfigValue getEntry25() {
        return entry25;
    }

    @ConfigField(value = 27)
    ConfigValue entry27;

    private ConfigValue getEntry27() {
        return entry27;
    }

    @ConfigField(value = 28)
    ConfigValue appKey;

    private ConfigValue getEntry28() {
        return appKey;
    }

    @ConfigField(value = 29)
    ConfigValue entry29;

    private ConfigValue getEntry29() {
        return entry29;
    }

    @ConfigField(value = 30)
    ConfigValue entry30;

    private ConfigValue getEntry30() {
        return entry30;
    }

    @ConfigField(value = 31)
    ConfigValue entry31;

    private ConfigValue getEntry31() {
        return entry31;
    }

    @ConfigField(value = 32)
    ConfigValue entry32;

    private ConfigValue getEntry32() {
        return entry32;
    }

    @ConfigField(value = 33)
    ConfigValue entry33;

    private ConfigValue getEntry33() {
        return entry33;
    }

    @ConfigField(value = 34)
    ConfigValue entry34;

    private ConfigValue getEntry34() {
        return entry34;
    }

    @ConfigField(value = 35)
    ConfigValue entry35;

    private ConfigValue getEntry35() {
        return entry35;
    }

    @ConfigField(value = 36)
    ConfigValue entry36;

    private ConfigValue getEntry36() {
        return entry36;
    }

    @ConfigField(value = 37)
    ConfigValue entry37;

    private ConfigValue getEntry37() {
        return entry37;
    }

    @ConfigField(value = 38)
    ConfigValue entry38;

    private ConfigValue getEntry38() {
        return entry38;
    }

    @ConfigField(value = 39)
    ConfigValue entry39;

    private ConfigValue getEntry39() {
        return entry39;
    }

    @ConfigField(value = 40)
    ConfigValue entry40;

    private ConfigValue getEntry40() {
        return entry40;
    }

    @ConfigField(value = 41)
    ConfigValue entry41;

    private ConfigValue getEntry41() {
        return entry41;
    }

    @ConfigField(value = 42)
    ConfigValue entry42;

    private ConfigValue getEntry42() {
        return entry42;
    }

    @ConfigField(value = 43)
    ConfigValue entry43;

    private ConfigValue getEntry43() {
        return entry43;
    }

    @ConfigField(value = 44)
    ConfigValue entry44;

    private ConfigValue getEntry44() {
        return entry44;
    }

    @ConfigField(value = 46)
    ConfigValue entry46;

    private ConfigValue getEntry46() {
        return entry46;
    }

    @ConfigField(value = 47)
    ConfigValue entry47;

    private ConfigValue getEntry47() {
        return entry47;
    }

    @ConfigField(value = 48)
    ConfigValue entry48;

    private ConfigValue getEntry48() {
        return entry48;
    }

    @ConfigField(value = 49)
    ConfigValue entry49;

    private ConfigValue getEntry49() {
        return entry49;
    }

    @ConfigField(value = 50)
    ConfigValue entry50;

    private ConfigValue getEntry50() {
        return entry50;
    }

    @ConfigField(value = 51)
    ConfigValue entry51;

    private ConfigValue getEntry51() {
        return entry51;
    }

    @ConfigField(value = 53)
    ConfigValue entry53;

    private ConfigValue getEntry53() {
        return entry53;
    }

    @ConfigField(value = 54)
    ConfigValue entry54;

    private ConfigValue getEntry54() {
        return entry54;
    }

    @ConfigField(value = 55)
    ConfigValue entry55;

    private ConfigValue getEntry55() {
        return entry55;
    }

    @ConfigField(value = 57)
    ConfigValue entry57;

    private ConfigValue getEntry57() {
        return entry57;
    }

    @ConfigField(value = 60)
    ConfigValue entry60;

    private ConfigValue getEntry60() {
        return entry60;
    }

    @ConfigField(value = 61)
    ConfigValue entry61;

    private ConfigValue getEntry61() {
        return entry61;
    }

    @ConfigField(value = 62)
    ConfigValue entry62;

    private ConfigValue getEntry62() {
        return entry62;
    }

    @ConfigField(value = 63)
    ConfigValue entry63;

    private ConfigValue getEntry63() {
        return entry63;
    }

    @ConfigField(value = 64)
    ConfigValue entry64;

    private ConfigValue getEntry64() {
        return entry64;
    }

    @ConfigField(value = 65)
    ConfigValue entry65;

    private ConfigValue getEntry65() {
        return entry65;
    }

    @ConfigField(value = 66)
    ConfigValue entry66;

    private ConfigValue getEntry66() {
        return entry66;
    }

    @ConfigField(value = 68)
    ConfigValue entry68;

    private ConfigValue getEntry68() {
        return entry68;
    }

    @ConfigField(value = 69)
    ConfigValue entry69;

    private ConfigValue getEntry69() {
        return entry69;
    }

    @ConfigField(value = 71)
    ConfigValue entry71;

    private ConfigValue getEntry71() {
        return entry71;
    }

    @ConfigField(value = 72)
    ConfigValue entry72;

    private ConfigValue getEntry72() {
        return entry72;
    }

    @ConfigField(value = 73)
    ConfigValue entry73;

    private ConfigValue getEntry73() {
        return entry73;
    }

    @ConfigField(value = 74)
    ConfigValue entry74;

    private ConfigValue getEntry74() {
        return entry74;
    }

    @ConfigField(value = 75)
    ConfigValue entry75;

    private ConfigValue getEntry75() {
        return entry75;
    }

    @ConfigField(value = 76)
    ConfigValue entry76;

    private ConfigValue getEntry76() {
        return entry76;
    }

    @ConfigField(value = 77)
    ConfigValue entry77;

    private ConfigValue getEntry77() {
        return entry77;
    }

    @ConfigField(value = 78)
    ConfigValue entry78;

    private ConfigValue getEntry78() {
        return entry78;
    }

    @ConfigField(value = 79)
    ConfigValue entry79;

    private ConfigValue getEntry79() {
        return entry79;
    }

    @ConfigField(value = 80)
    ConfigValue entry80;

    private ConfigValue getEntry80() {
        return entry80;
    }

    @ConfigField(value = 82)
    ConfigValue entry82;

    private ConfigValue getEntry82() {
        return entry82;
    }

    @ConfigField(value = 83)
    ConfigValue entry83;

    private ConfigValue getEntry83() {
        return entry83;
    }

    @ConfigField(value = 84)
    ConfigValue entry84;

    private ConfigValue getEntry84() {
        return entry84;
    }

    @ConfigField(value = 85)
    ConfigValue entry85;

    private ConfigValue getEntry85() {
        return entry85;
    }

    @ConfigField(value = 86)
    ConfigValue entry86;

    private ConfigValue getEntry86() {
        return entry86;
    }

    @ConfigField(value = 87)
    ConfigValue entry87;

    private ConfigValue getEntry87() {
        return entry87;
    }

    @ConfigField(value = 88)
    ConfigValue entry88;

    private ConfigValue getEntry88() {
        return entry88;
    }

    @ConfigField(value = 91)
    ConfigValue entry91;

    private ConfigValue getEntry91() {
        return entry91;
    }

    @ConfigField(value = 93)
    ConfigValue entry93;

    private ConfigValue getEntry93() {
        return entry93;
    }

    @ConfigField(value = 96)
    ConfigValue entry96;

    private ConfigValue getEntry96() {
        return entry96;
    }

    @ConfigField(value = 97)
    ConfigValue entry97;

    private ConfigValue getEntry97() {
        return entry97;
    }

    @ConfigField(value = 101)
    ConfigValue entry101;

    private ConfigValue getEntry101() {
        return entry101;
    }

    @ConfigField(value = 102)
    ConfigValue entry102;

    private ConfigValue getEntry102() {
        return entry102;
    }

    @ConfigField(value = 103)
    ConfigValue entry103;

    private ConfigValue getEntry103() {
        return entry103;
    }

    @ConfigField(value = 104)
    ConfigValue entry104;

    private ConfigValue getEntry104() {
        return entry104;
    }

    @ConfigField(value = 106)
    ConfigValue entry106;

    private ConfigValue getEntry106() {
        return entry106;
    }

    @ConfigField(value = 107)
    ConfigValue entry107;

    private ConfigValue getEntry107() {
        return entry107;
    }

    @ConfigField(value = 108)
    ConfigValue entry108;

    private ConfigValue getEntry108() {
        return entry108;
    }

    @ConfigField(value = 110)
    ConfigValue entry110;

    private ConfigValue getEntry110() {
        return entry110;
    }

    @ConfigField(value = 112)
    ConfigValue entry112;

    private ConfigValue getEntry112() {
        return entry112;
    }

    @ConfigField(value = 113)
    ConfigValue entry113;

    private ConfigValue getEntry113() {
        return entry113;
    }

    @ConfigField(value = 114)
    ConfigValue entry114;

    private ConfigValue getEntry114() {
        return entry114;
    }

    @ConfigField(value = 118)
    ConfigValue entry118;

    private ConfigValue getEntry118() {
        return entry118;
    }

    @ConfigField(value = 120)
    ConfigValue entry120;

    private ConfigValue getEntry120() {
        return entry120;
    }

    @ConfigField(value = 121)
    ConfigValue entry121;

    private ConfigValue getEntry121() {
        return entry121;
    }

    @ConfigField(value = 123)
    ConfigValue entry123;

    private ConfigValue getEntry123() {
        return entry123;
    }

    @ConfigField(value = 126)
    ConfigValue entry126;

    private ConfigValue getEntry126() {
        return entry126;
    }

    @ConfigField(value = 127)
    ConfigValue entry127;

    private ConfigValue getEntry127() {
        return entry127;
    }

    @ConfigField(value = 128)
    ConfigValue entry128;

    private ConfigValue getEntry128() {
        return entry128;
    }

    @ConfigField(value = 132)
    ConfigValue entry132;

    private ConfigValue getEntry132() {
        return entry132;
    }

    @ConfigField(value = 134)
    ConfigValue entry134;

    private ConfigValue getEntry134() {
        return entry134;
    }

    @ConfigField(value = 135)
    ConfigValue entry135;

    private ConfigValue getEntry135() {
        return entry135;
    }

    @ConfigField(value = 138)
    ConfigValue entry138;

    private ConfigValue getEntry138() {
        return entry138;
    }

    @ConfigField(value = 145)
    ConfigValue entry145;

    private ConfigValue getEntry145() {
        return entry145;
    }

    @ConfigField(value = 146)
    ConfigValue entry146;

    private ConfigValue getEntry146() {
        return entry146;
    }

    @ConfigField(value = 147)
    ConfigValue entry147;

    private ConfigValue getEntry147() {
        return entry147;
    }

    @ConfigField(value = 148)
    ConfigValue entry148;

    private ConfigValue getEntry148() {
        return entry148;
    }

    @ConfigField(value = 149)
    ConfigValue entry149;

    private ConfigValue getEntry149() {
        return entry149;
    }

    @ConfigField(value = 152)
    ConfigValue entry152;

    private ConfigValue getEntry152() {
        return entry152;
    }

    @ConfigField(value = 200)
    ConfigValue entry200;

    private ConfigValue getEntry200() {
        return entry200;
    }

    @ConfigField(value = 204)
    ConfigValue entry204;

    private ConfigValue getEntry204() {
        return entry204;
    }

    @ConfigField(value = 205)
    ConfigValue entry205;

    private ConfigValue getEntry205() {
        return entry205;
    }

    @ConfigField(value = 207)
    ConfigValue entry207;

    private ConfigValue getEntry207() {
        return entry207;
    }

    @ConfigField(value = 212)
    ConfigValue entry212;

    private ConfigValue getEntry212() {
        return entry212;
    }

    @ConfigField(value = 213)
    ConfigValue entry213;

    private ConfigValue getEntry213() {
        return entry213;
    }

    @ConfigField(value = 214)
    ConfigValue entry214;

    private ConfigValue getEntry214() {
        return entry214;
    }

    @ConfigField(value = 220)
    ConfigValue entry220;

    private ConfigValue getEntry220() {
        return entry220;
    }

    @ConfigField(value = 221)
    ConfigValue entry221;

    private ConfigValue getEntry221() {
        return entry221;
    }

    @ConfigField(value = 222)
    ConfigValue entry222;

    private ConfigValue getEntry222() {
        return entry222;
    }

    @ConfigField(value = 227)
    ConfigValue entry227;

    private ConfigValue getEntry227() {
        return entry227;
    }

    @ConfigField(value = 228)
    ConfigValue entry228;

    private ConfigValue getEntry228() {
        return entry228;
    }

    @ConfigField(value = 229)
    ConfigValue entry229;

    private ConfigValue getEntry229() {
        return entry229;
    }

    @ConfigField(value = 233)
    ConfigValue entry233;

    private ConfigValue getEntry233() {
        return entry233;
    }

    @ConfigField(value = 237)
    ConfigValue entry237;

    private ConfigValue getEntry237() {
        return entry237;
    }

    @ConfigField(value = 239)
    ConfigValue entry239;

    private ConfigValue getEntry239() {
        return entry239;
    }

    @ConfigField(value = 245)
    ConfigValue entry245;

    private ConfigValue getEntry245() {
        return entry245;
    }

    @ConfigField(value = 246)
    ConfigValue entry246;

    private ConfigValue getEntry246() {
        return entry246;
    }

    @ConfigField(value = 247)
    ConfigValue entry247;

    private ConfigValue getEntry247() {
        return entry247;
    }

    @ConfigField(value = 248)
    ConfigValue entry248;

    private ConfigValue getEntry248() {
        return entry248;
    }

    // Decodes a string stored as character pairs of an alphabet, then undoes a chained XOR
    private static String decodeHex(String defString, int key) {
        try {
            int byteCount = defString.length() / 2;
            char[] chars = defString.toCharArray();
            byte[] bytes = new byte[byteCount];
            for (int i = 0; i < byteCount; i++) {
                int pos = i * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            byte mask = (byte) (key ^ 0x44);
            bytes[0] ^= 0x22;
            byte previous = bytes[0];
            for (int i = 1; i < byteCount; i++) {
                bytes[i] = (byte) (previous ^ bytes[i] ^ mask);
                previous = bytes[i];
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Splits the supplied string into exactly count values; on a count mismatch or an error all stay invalid
    private Map splitConfigValues(ThrowingCallable supplier, int count) {

        Map<Integer, ConfigValue> values = new HashMap<>();
        for (int i = 0; i < count; ++i) {
            ConfigValue value = new ConfigValue();
            value.valid = false;
            value.type = 2;
            values.put(i, value);
        }

        try {
            String[] configStrings = ((String) supplier.compute())
                    .split(decodeHex("", 64), -2);
            if (configStrings.length != count) {
                return values;
            }
            for (int i = 0; i < count; ++i) {

                ConfigValue value = values.get(i);
                value.rawValue = configStrings[i];
                value.valid = true;
                values.put(i, value);

            }
            return values;
        } catch (Throwable e) {
            for (int i = 0; i < count; ++i) {
                ConfigValue value = values.get(i);
                value.valid = false;
                value.errorMessage = BlackBoxConfigBase.toJson(e).toString();
                values.put(i, value);
            }
            return values;
        }
    }

    public int loadEntry0(ThrowingCallable supplier) {
        Map map = splitConfigValues(supplier, 2);
        configMap = (ConfigValue) map.get(0);
        valueType = (ConfigValue) map.get(1);
        return 0;
    }

    public int loadEntry3(ThrowingCallable supplier) {
        Map map = splitConfigValues(supplier, 3);
        entry3 = (ConfigValue) map.get(0);
        entry83 = toIntValue((ConfigValue) map.get(Integer.valueOf(1)));
        entry128 = (ConfigValue) map.get(2);
        return 0;
    }

    public void loadEntry4(ThrowingCallable supplier) {
        Map map = splitConfigValues(supplier, 12);
        entry4 = toIntValue((ConfigValue) map.get(Integer.valueOf(0)));
        entry5 = (ConfigValue) map.get(1);
        entry6 = (ConfigValue) map.get(2);
        entry7 = (ConfigValue) map.get(3);
        entry8 = (ConfigValue) map.get(4);
        entry10 = (ConfigValue) map.get(6);
        entry11 = (ConfigValue) map.get(7);
        entry12 = (ConfigValue) map.get(8);
        entry13 = (ConfigValue) map.get(9);
        entry14 = (ConfigValue) map.get(10);
        entry110 = (ConfigValue) map.get(11);
    }

    public void loadEntry20(ThrowingCallable supplier) {
        Map map = splitConfigValues(supplier, 13);
        entry20 = (ConfigValue) map.get(5);
        entry21 = (ConfigValue) map.get(6);
        entry22 = (ConfigValue) map.get(7);
        entry23 = (ConfigValue) map.get(8);
        entry24 = (ConfigValue) map.get(9);
        entry25 = (ConfigValue) map.get(10);
        entry27 = (ConfigValue) map.get(12);
    }

    public void loadEntry28(ThrowingCallable supplier) {
        Map map = splitConfigValues(supplier, 6);
        appKey = (ConfigValue) map.get(0);
        entry29 = (ConfigValue) map.get(1);
        entry30 = (ConfigValue) map.get(2);
        entry32 = toIntValue((ConfigValue) map.get(Integer.valueOf(3)));
        entry33 = toIntValue((ConfigValue) map.get(Integer.valueOf(4)));
        entry31 = (ConfigValue) map.get(5);
    }

    public void loadEntry34(ThrowingCallable supplier) {
        entry34 = readValue(supplier);
    }

    public void loadEntry35(ThrowingCallable supplier) {
        entry35 = readValue(supplier);
    }

    public void loadEntry36(ThrowingCallable supplier) {
        entry36 = readValue(supplier);
    }

    public void loadEntry37(ThrowingCallable supplier) {
        Map map = splitConfigValues(supplier, 2);
        entry37 = (ConfigValue) map.get(0);
        entry38 = (ConfigValue) map.get(1);
    }

    public void loadEntry39(ThrowingCallable supplier) {
        entry39 = readValue(supplier);
    }

    public void loadEntry40(ThrowingCallable supplier) {
        Map map = splitConfigValues(supplier, 2);
        entry40 = (ConfigValue) map.get(0);
        entry41 = (ConfigValue) map.get(1);
    }

    public void loadEntry42(ThrowingCallable supplier) {
        Map map = splitConfigValues(supplier, 3);
        entry42 = toLongValue((ConfigValue) map.get(Integer.valueOf(0)));
        entry43 = toLongValue((ConfigValue) map.get(Integer.valueOf(1)));
        entry44 = toLongValue((ConfigValue) map.get(Integer.valueOf(2)));
    }

    public void loadEntry46(ThrowingCallable supplier) {
        entry46 = readValue(supplier);
    }

    public void loadEntry47(ThrowingCallable supplier) {
        entry47 = readValue(supplier);
    }

    public void loadEntry48(ThrowingCallable supplier) {
        entry48 = readValue(supplier);
    }

    public void loadEntry49(ThrowingCallable supplier) {
        entry49 = readValue(supplier);
    }

    public void loadEntry50(ThrowingCallable supplier) {
        entry50 = readValue(supplier);
    }

    public void loadEntry51(ThrowingCallable supplier) {
        entry51 = readValue(supplier);
        HelperJNI.invokeNative(11, new Object[]{});
    }

    public void loadEntry53(ThrowingCallable supplier) {
        entry53 = readValue(supplier);
    }

    public void loadEntry54(ThrowingCallable supplier) {
        entry54 = readValue(supplier);
    }

    public void loadEntry55(ThrowingCallable supplier) {
        entry55 = readValue(supplier);
    }

    public void loadEntry57(ThrowingCallable supplier) {
        entry57 = readValue(supplier);
    }

    public void loadEntry60(ThrowingCallable supplier) {
        entry60 = readValue(supplier);
    }

    public void loadEntry61(ThrowingCallable supplier) {
        Map map = splitConfigValues(supplier, 3);
        entry61 = (ConfigValue) map.get(0);
        entry62 = (ConfigValue) map.get(1);
        entry63 = toIntValue((ConfigValue) map.get(Integer.valueOf(2)));
    }

    public void loadEntry65(ThrowingCallable supplier) {
        Map map = splitConfigValues(supplier, 4);
        entry65 = toIntValue((ConfigValue) map.get(Integer.valueOf(0)));
        entry64 = (ConfigValue) map.get(1);
        entry66 = toIntValue((ConfigValue) map.get(Integer.valueOf(2)));
        entry239 = toIntValue((ConfigValue) map.get(Integer.valueOf(3)));
    }

    public void loadEntry68(ThrowingCallable supplier) {
        Map map = splitConfigValues(supplier, 8);
        entry68 = (ConfigValue) map.get(1);
        entry69 = (ConfigValue) map.get(2);
        entry79 = (ConfigValue) map.get(4);
        entry80 = (ConfigValue) map.get(5);
        entry222 = (ConfigValue) map.get(6);
        entry247 = (ConfigValue) map.get(7);
    }

    public void loadEntry71(ThrowingCallable supplier) {
        entry71 = readValue(supplier);
    }

    public void loadEntry72(ThrowingCallable supplier) {
        Map map = splitConfigValues(supplier, 4);
        entry72 = toLongValue((ConfigValue) map.get(Integer.valueOf(0)));
        entry73 = (ConfigValue) map.get(1);
        entry74 = (ConfigValue) map.get(2);
        entry237 = (ConfigValue) map.get(3);
    }

    public void loadEntry75(ThrowingCallable supplier) {
        Map map = splitConfigValues(supplier, 2);
        entry75 = toLongValue((ConfigValue) map.get(Integer.valueOf(0)));
        entry76 = toLongValue((ConfigValue) map.get(Integer.valueOf(1)));
    }

    public void loadEntry77(ThrowingCallable supplier) {
        Map map = splitConfigValues(supplier, 2);
        entry77 = toLongValue((ConfigValue) map.get(Integer.valueOf(0)));
        entry78 = toLongValue((ConfigValue) map.get(Integer.valueOf(1)));
    }

    public void loadEntry82(ThrowingCallable supplier) {
        entry82 = readValue(supplier);
    }

    public void loadEntry84(ThrowingCallable supplier) {
        entry84 = readValue(supplier);
    }

    public void loadEntry85(ThrowingCallable supplier) {
        entry85 = readValue(supplier);
    }

    public void loadEntry86(ThrowingCallable supplier) {
        entry86 = readValue(supplier);
    }

    public int loadEntry87(ThrowingCallable supplier) {
        entry87 = readValue(supplier);
        return 0;
    }

    public void loadEntry88(ThrowingCallable supplier) {
        entry88 = readValue(supplier);
    }

    public void loadEntry91(ThrowingCallable supplier) {
        entry91 = readValue(supplier);
    }

    public void loadEntry93(ThrowingCallable supplier) {
        entry93 = readValue(supplier);
    }

    public void loadEntry96(ThrowingCallable supplier) {
        entry96 = readValue(supplier);
    }

    public void loadEntry97(ThrowingCallable supplier) {
        entry97 = readValue(supplier);
    }

    public void loadEntry101(ThrowingCallable supplier) {
        entry101 = readValue(supplier);
    }

    public void loadEntry102(ThrowingCallable supplier) {
        entry102 = readValue(supplier);
    }

    public void loadEntry103(ThrowingCallable supplier) {
        entry103 = readValue(supplier);
    }

    public void loadEntry104(ThrowingCallable supplier) {
        entry104 = readValue(supplier);
    }

    public void loadEntry106(ThrowingCallable supplier) {
        entry106 = readValue(supplier);
    }

    public void loadEntry107(ThrowingCallable supplier) {
        entry107 = readValue(supplier);
    }

    public void loadEntry108(ThrowingCallable supplier) {
        Map map = splitConfigValues(supplier, 2);
        entry108 = (ConfigValue) map.get(0);
        entry221 = (ConfigValue) map.get(1);
    }

    public void loadEntry112(ThrowingCallable supplier) {
        Map map = splitConfigValues(supplier, 2);
        entry112 = (ConfigValue) map.get(0);
        entry113 = (ConfigValue) map.get(1);
    }

    public void loadEntry114(ThrowingCallable supplier) {
        entry114 = readValue(supplier);
    }

    public void loadEntry118(ThrowingCallable supplier) {
        entry118 = readValue(supplier);
    }

    public void loadEntry120(ThrowingCallable supplier) {
        Map map = splitConfigValues(supplier, 2);
        entry120 = (ConfigValue) map.get(0);
        entry121 = (ConfigValue) map.get(1);
    }

    public void loadEntry123(ThrowingCallable supplier) {
        entry123 = readValue(supplier);
    }

    public void loadEntry126(ThrowingCallable supplier) {
        entry126 = readValue(supplier);
    }

    public void loadEntry127(ThrowingCallable supplier) {
        entry127 = readValue(supplier);
    }

    public void loadEntry132(ThrowingCallable supplier) {
        entry132 = readValue(supplier);
    }

    public void loadEntry134(ThrowingCallable supplier) {
        entry134 = readValue(supplier);
    }

    public void loadEntry135(ThrowingCallable supplier) {
        entry135 = readValue(supplier);
    }

    public void loadEntry138(ThrowingCallable supplier) {
        entry138 = readValue(supplier);
    }

    public void loadEntry145(ThrowingCallable supplier) {
        entry145 = readValue(supplier);
    }

    public void loadEntry146(ThrowingCallable supplier) {
        entry146 = readValue(supplier);
    }

    public void loadEntry147(ThrowingCallable supplier) {
        Map map = splitConfigValues(supplier, 2);
        entry147 = (ConfigValue) map.get(0);
        entry148 = (ConfigValue) map.get(1);
    }

    public void loadEntry149(ThrowingCallable supplier) {
        entry149 = readValue(supplier);
    }

    public void loadEntry200(ThrowingCallable supplier) {
        entry200 = readValue(supplier);
    }

    public void loadEntry204(ThrowingCallable supplier) {
        entry204 = readValue(supplier);
    }

    public void loadEntry205(ThrowingCallable supplier) {
        entry205 = readValue(supplier);
    }

    public void loadEntry207(ThrowingCallable supplier) {
        entry207 = readValue(supplier);
    }

    public void loadEntry212(ThrowingCallable supplier) {
        entry212 = readValue(supplier);
    }

    public void loadEntry213(ThrowingCallable supplier) {
        entry213 = readValue(supplier);
    }

    public void loadEntry214(ThrowingCallable supplier) {
        entry214 = readValue(supplier);
    }

    public void loadEntry220(ThrowingCallable supplier) {
        entry220 = readValue(supplier);
    }

    public void loadEntry227(ThrowingCallable supplier) {
        entry227 = readValue(supplier);
    }

    public void loadEntry228(ThrowingCallable supplier) {
        entry228 = readValue(supplier);
    }

    public void loadEntry229(ThrowingCallable supplier) {
        entry229 = readValue(supplier);
    }

    public void loadEntry233(ThrowingCallable supplier) {
        entry233 = readValue(supplier);
    }

    public void loadEntry245(ThrowingCallable supplier) {
        entry245 = readValue(supplier);
    }

    public void loadEntry246(ThrowingCallable supplier) {
        entry246 = readValue(supplier);
    }

    public void loadEntry248(ThrowingCallable supplier) {
        entry248 = readValue(supplier);
    }

    public static class ConfigValue implements Serializable {
        public int type;
        public Object rawValue = null;
        public String errorMessage = "";
        public boolean valid = false;

        public static ConfigValue copyWithoutValue(ConfigValue value) {
            ConfigValue copy = new ConfigValue();
            copy.errorMessage = value.errorMessage;
            copy.valid = value.valid;
            copy.type = value.type;
            return copy;
        }

        public static ConfigValue copyOf(ConfigValue value) {
            ConfigValue copy = copyWithoutValue(value);
            copy.rawValue = value.rawValue;
            return copy;
        }
    }

}
