/*
 * State of the station server stand-in (see StationServer), which stands in for the station's
 * REST backend: stations with communities and couriers, users, today's time slots, shelves,
 * parcels, mall orders, carriers and app versions. Loaded from seed.json (slot and storage times
 * are hour offsets from the load time); every operation of the app's contract is a method here.
 * Replies are maps keyed by the app's entity field names.
 */
package station;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The operations receive the caller already resolved, and most check station access through
 * access, which requires a storageId among the user's stations; each returns a reply map or list,
 * or throws Fail. Visibility follows role: an upSorter sees every item, others only items whose
 * courier is their expressUserId. Parcels move from pickup or reserved to delivered or completed
 * and from delivered to rejected, and mall orders from reserved to distribution, picked and sent.
 * Every change prepends a log entry stamped with the acting user, and takeOut keeps the prior
 * fields that regretExtraction restores until the next change clears them. Parcel ids continue
 * past the highest seeded id, and shelf codes start at SH101.
 */
public class Store {

    /** A refused request: the reply gets status false with this code and message. */
    public static class Fail extends RuntimeException {
        public final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public static class Station {
        public String storageId, storageName;
        public List<Area> areas = new ArrayList<>();
        public List<Courier> couriers = new ArrayList<>();
    }

    public static class Area {
        public String areaId, areaName;
    }

    public static class Courier {
        public String expressUserId, expressName;
    }

    /** upSorter = manager; a user with none of the three flags is a courier (expressUserId). */
    public static class User {
        public String userId, username, password, phone, expressUserId, deviceToken;
        public boolean upSorter, sorter, director, disabled;
        public List<String> stations = new ArrayList<>();
    }

    /** A time slot of today; kind is "deliver" or "mall". */
    public static class Slot {
        public String storageTimeId, storageId, kind;
        public int fromHour, toHour;
        public transient LocalDateTime start, end;
    }

    public static class Shelf {
        public String shelfCode, storageId, shelfName, shelfStatus;
        public int shelfNumber;
    }

    public static class Parcel {
        public String packageId, storageId, expressSn, expressName, mobile, packageCode, shelfCode, status;
        public String slot, courier, addressName, address, addressPhone, area, symbol;
        public int storedHours;
        public boolean autoSigned, overtimeAssigned;
        public transient LocalDateTime storedAt;
        /** status, courier, addressName, address before the last take-out; null when none. */
        transient String[] undo;
        public transient List<Map<String, Object>> logs = new ArrayList<>();
    }

    public static class Mall {
        public String mallCode, storageId, status, slot, courier, symbol, goods, expressSn, expressName;
        public String senderName, senderMobile, senderArea, senderCity, senderDetailedAddress;
        public String recipientName, recipientMobile, recipientCity, recipientDetailedAddress;
        public int weight;
        public boolean overtimeAssigned;
        public transient LocalDateTime pickedAt;
        public transient List<Map<String, Object>> logs = new ArrayList<>();
    }

    /** A carrier; rules are regular expressions its tracking numbers match. */
    public static class Company {
        public String name, code;
        public List<String> rules = new ArrayList<>();
    }

    /** A release; the one marked latest is what the version check compares against. */
    public static class Version {
        public String version, versionBoard, updateDescription, minVersionVo;
        public long apkSize;
        public int updateType, uploadDays;
        public boolean latest;
    }

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter STORED = DateTimeFormatter.ofPattern("yyyy年MM月dd日HH:mm");
    static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm");

    public List<Station> stations = new ArrayList<>();
    public List<User> users = new ArrayList<>();
    public List<Slot> slots = new ArrayList<>();
    public List<Shelf> shelves = new ArrayList<>();
    public List<Parcel> parcels = new ArrayList<>();
    public List<Mall> malls = new ArrayList<>();
    public List<Company> companies = new ArrayList<>();
    public List<Version> versions = new ArrayList<>();
    private transient long nextId;
    private transient int nextShelf = 100, nextLog;

    /** Reads the seed (class-path resource station/seed.json, else stubs/station/seed.json). */
    static Store load() {
        try (InputStream in = Store.class.getResourceAsStream("seed.json");
             Reader r = new InputStreamReader(in != null ? in : Files.newInputStream(Paths.get("stubs/station/seed.json")),
                     StandardCharsets.UTF_8)) {
            Store s = new Gson().fromJson(r, Store.class);
            s.init();
            return s;
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    private void init() {
        LocalDateTime now = LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES);
        for (Slot s : slots) {
            s.start = now.plusHours(s.fromHour);
            s.end = now.plusHours(s.toHour);
        }
        for (Parcel p : parcels) {
            p.storedAt = LocalDateTime.now().plusHours(p.storedHours);
            p.logs = new ArrayList<>();
            if (p.symbol == null) p.symbol = "";
            nextId = Math.max(nextId, Long.parseLong(p.packageId));
            log(p.logs, p.packageId, "包裹入库，取件码 " + p.packageCode, p.storedAt, "pickup");
            if (!"pickup".equals(p.status)) log(p.logs, p.packageId, statusText(p.status), p.storedAt.plusMinutes(30), p.status);
        }
        for (Mall m : malls) {
            m.logs = new ArrayList<>();
            if (m.symbol == null) m.symbol = "";
            log(m.logs, null, "寄件人下单", LocalDateTime.now().minusHours(6), "reserved");
            if (!"reserved".equals(m.status)) log(m.logs, null, statusText(m.status), LocalDateTime.now().minusHours(1), m.status);
            if ("picked".equals(m.status) || "sent".equals(m.status) || "complete".equals(m.status)) m.pickedAt = LocalDateTime.now().minusHours(1);
        }
    }

    // ---- lookups (also read by tests) ----

    public User user(String username) {
        return first(users, u -> u.username.equals(username));
    }

    public User userById(String userId) {
        return first(users, u -> u.userId.equals(userId));
    }

    public Parcel parcel(String packageId) {
        return first(parcels, p -> p.packageId.equals(packageId));
    }

    public Parcel parcelBySn(String expressSn) {
        return first(parcels, p -> p.expressSn.equals(expressSn));
    }

    public Mall mall(String mallCode) {
        return first(malls, m -> m.mallCode.equals(mallCode));
    }

    public Shelf shelf(String shelfCode) {
        return first(shelves, s -> s.shelfCode.equals(shelfCode));
    }

    public Slot slot(String storageTimeId) {
        return first(slots, s -> s.storageTimeId.equals(storageTimeId));
    }

    public Station station(String storageId) {
        return first(stations, s -> s.storageId.equals(storageId));
    }

    // ---- users ----

    User login(String username, String password) {
        if (empty(username) || empty(password)) throw new Fail(1001, "账号或密码不能为空");
        User u = user(username);
        if (u == null || !password.equals(u.password)) throw new Fail(1002, "账号或密码错误");
        if (u.disabled) throw new Fail(1003, "用户已经被停用");
        return u;
    }

    Object userInfo(User u) {
        List<Object> list = new ArrayList<>();
        for (String id : u.stations) list.add(map("storageId", id, "storageName", station(id).storageName));
        return map("userId", u.userId, "username", u.username, "phone", u.phone, "upSorter", u.upSorter,
                "sorter", u.sorter, "director", u.director, "storageSiteInfoVOS", list);
    }

    Object setDeviceToken(User u, String token) {
        u.deviceToken = require(token, "expressUmeng");
        return null;
    }

    Object homeInformation(User u) {
        List<Object> list = new ArrayList<>();
        for (String id : u.stations) {
            List<Parcel> ps = filter(parcels, p -> p.storageId.equals(id) && sees(u, p.courier));
            List<Mall> ms = filter(malls, m -> m.storageId.equals(id) && sees(u, m.courier));
            list.add(map("storageName", station(id).storageName, "storageId", id,
                    "stockMallNumber", count(ms, m -> is(m.status, "picked")),
                    "mallPackageNumber", count(ms, m -> is(m.status, "picked", "sent", "complete")),
                    "allMallPackageNumber", ms.size(),
                    "signMallNumber", count(ms, m -> is(m.status, "distribution")),
                    "stockPackageNumber", count(ps, Store::inStock),
                    "sendPackageNumber", count(ps, p -> !inStock(p)),
                    "allSendPackageNumber", ps.size()));
        }
        return map("username", u.username, "phone", u.phone, "homeInformationVOList", list);
    }

    /** Today's figures: parcels and mall orders booked into the station's slots, seen by the caller. */
    Object todayReport(User u, String storageId) {
        Station st = access(u, storageId);
        List<Parcel> ps = filter(parcels, p -> p.storageId.equals(st.storageId) && p.slot != null && sees(u, p.courier));
        List<Mall> ms = filter(malls, m -> m.storageId.equals(st.storageId) && m.slot != null && sees(u, m.courier));
        int overParcels = count(ps, p -> overtime(u, p.status, p.slot, p.courier, false));
        int overMalls = count(ms, m -> overtime(u, m.status, m.slot, m.courier, true));
        int sent = ps.size(), receipt = ms.size(), timeout = u.upSorter ? overParcels + overMalls : overMalls;
        int delivery, collect;
        if (u.upSorter) {
            delivery = count(ps, p -> is(p.status, "completed"));
            collect = count(ms, m -> is(m.status, "picked", "sent", "complete"));
        } else {
            delivery = count(ps, p -> is(p.status, "delivered"));
            collect = count(ms, m -> is(m.status, "distribution"));
        }
        int doneDelivery = u.upSorter ? delivery : sent - delivery, doneCollect = u.upSorter ? collect : receipt - collect;
        return map("assignedDelivery", count(ps, p -> is(p.status, "reserved") && !late(p.slot)),
                "assignedMall", count(ms, m -> is(m.status, "reserved") && !late(m.slot)),
                "pickRate", percent(doneCollect, receipt), "numberCollect", collect,
                "deliveryRate", percent(doneDelivery, sent), "numberDelivery", delivery,
                "numberReceipt", receipt, "numberSent", sent,
                "overtimeAssigned", count(ps, p -> p.overtimeAssigned) + count(ms, m -> m.overtimeAssigned),
                "overtimeNumberCollect", overParcels, "overtimeNumberMail", overMalls,
                "proportionOvertime", percent(timeout, sent + receipt), "timeoutPackage", timeout);
    }

    // ---- shelves ----

    /** All shelves of the station, or, given a shelf code, that shelf and its layers. */
    Object shelves(User u, String storageId, String shelfCode) {
        if (!empty(shelfCode)) {
            Shelf s = shelfOf(u, shelfCode);
            List<Object> layers = new ArrayList<>();
            for (int k = 1; k <= s.shelfNumber; k++) {
                layers.add(map("shelfCode", s.shelfCode, "shelfName", s.shelfName, "layersCode", s.shelfCode + "-L" + k,
                        "layersName", "第" + k + "层", "layersNumber", String.valueOf(k)));
            }
            return map("storageShelfList", List.of(shelfMap(s)), "storageShelfLayers", layers);
        }
        Station st = access(u, storageId);
        List<Object> list = filter(shelves, s -> s.storageId.equals(st.storageId)).stream()
                .sorted(Comparator.comparing((Shelf s) -> s.shelfName.length()).thenComparing(s -> s.shelfName))
                .map(this::shelfMap).collect(Collectors.toList());
        return map("storageShelfList", list, "storageShelfLayers", new ArrayList<>());
    }

    Object addShelf(User u, String storageId, String type, int addNumber, int layers, String shelfName) {
        Station st = access(u, storageId);
        manager(u);
        if (layers < 1) throw new Fail(2001, "货架层数必须大于0");
        if ("one".equals(type)) {
            require(shelfName, "shelfName");
            if (shelfNamed(st, shelfName) != null) {
                throw new Fail(2006, "已存在同名的货架号");
            }
            newShelf(st, shelfName, layers);
        } else {
            if (addNumber < 1) throw new Fail(2001, "货架数量必须大于0");
            for (int i = 0; i < addNumber; i++) {
                int n = 1;
                while (shelfNamed(st, String.valueOf(n)) != null) n++;
                newShelf(st, String.valueOf(n), layers);
            }
        }
        return null;
    }

    Object setShelfOpen(User u, String shelfCode, boolean open) {
        manager(u);
        shelfOf(u, shelfCode).shelfStatus = open ? "open" : "close";
        return null;
    }

    Object setShelfLayers(User u, String shelfCode, int number) {
        manager(u);
        Shelf s = shelfOf(u, shelfCode);
        if (number < 1) throw new Fail(2001, "货架层数必须大于0");
        s.shelfNumber = number;
        return null;
    }

    Object deleteShelf(User u, String shelfCode) {
        manager(u);
        Shelf s = shelfOf(u, shelfCode);
        if (first(parcels, p -> s.shelfCode.equals(p.shelfCode) && inStock(p)) != null) {
            throw new Fail(2003, "货架上还有库存包裹，不能删除");
        }
        shelves.remove(s);
        return null;
    }

    // ---- warehousing and lookup ----

    Object carrier(String expressSn) {
        require(expressSn, "expressSn");
        for (Company c : companies) {
            for (String rule : c.rules) if (expressSn.matches(rule)) return map("expressName", List.of(c.name));
        }
        Parcel known = parcelBySn(expressSn);
        if (known != null) return map("expressName", List.of(known.expressName));
        throw new Fail(2002, "未能识别快递公司，请手动输入");
    }

    Object savePackage(User u, String storageId, String packageCode, String mobile, String expressName, String expressSn, String shelfCode) {
        Station st = access(u, storageId);
        require(packageCode, "packageCode");
        require(mobile, "packageMobile");
        require(expressName, "packageExpressName");
        require(expressSn, "packageExpressSn");
        Shelf s = first(shelves, x -> x.shelfCode.equals(shelfCode) && x.storageId.equals(st.storageId));
        if (s == null) throw new Fail(2002, "货架不存在");
        if (!"open".equals(s.shelfStatus)) throw new Fail(2003, "货架已停用");
        if (find(st, expressSn) != null) throw new Fail(2006, "该快递单号已入库");
        if (first(parcels, p -> p.storageId.equals(st.storageId) && inStock(p) && packageCode.equals(p.packageCode)) != null) {
            throw new Fail(2005, "取件码已被占用");
        }
        Parcel p = new Parcel();
        p.packageId = String.valueOf(++nextId);
        p.storageId = st.storageId;
        p.expressSn = expressSn;
        p.expressName = expressName;
        p.mobile = mobile;
        p.packageCode = packageCode;
        p.shelfCode = shelfCode;
        p.status = "pickup";
        p.symbol = "";
        p.storedAt = LocalDateTime.now();
        parcels.add(p);
        change(p, u, "包裹入库，取件码 " + packageCode, "pickup");
        return map("packageId", p.packageId);
    }

    /** By id, or by tracking number within the station (null data when the station lacks it). */
    Object details(User u, String packageId, String expressSn, String storageId) {
        Parcel p;
        if (!empty(packageId)) {
            p = parcel(packageId);
            if (p == null) throw new Fail(2002, "包裹不存在");
            access(u, p.storageId);
        } else {
            p = find(access(u, storageId), require(expressSn, "expressSn"));
            if (p == null) return null;
        }
        Slot slot = p.slot == null ? null : slot(p.slot);
        return map("address", nz(p.address), "deliveryTime", slot == null ? "" : label(slot), "expressName", nz(p.addressName),
                "expressSn", p.expressSn, "mobile", empty(p.addressPhone) ? p.mobile : p.addressPhone,
                "packageCode", p.packageCode, "packageStatus", p.status, "storageId", p.storageId,
                "storageTime", p.storedAt.format(STORED), "symbol", p.symbol, "storagePackageLogList", p.logs);
    }

    Object packages(User u, String storageId, String status, int page, int limit) {
        Station st = access(u, storageId);
        List<Parcel> list = filter(parcels, p -> p.storageId.equals(st.storageId) && sees(u, p.courier) && (empty(status) || status.equals(p.status)));
        list.sort(Comparator.comparing((Parcel p) -> p.storedAt).reversed());
        return page(list, page, limit).stream().map(this::manageMap).collect(Collectors.toList());
    }

    /** The parcels the owner of that phone can take at the station. */
    Object takeable(User u, String storageId, String mobile) {
        Station st = access(u, storageId);
        return filter(parcels, p -> p.storageId.equals(st.storageId) && is(p.status, "pickup") && p.mobile.equals(mobile)).stream()
                .map(p -> map("packageCode", p.packageCode, "packageExpressSn", p.expressSn,
                        "packageId", p.packageId, "packageStatus", p.status))
                .collect(Collectors.toList());
    }

    // ---- taking parcels out ----

    Object userExtraction(User u, String storageId, String expressSn) {
        Parcel p = found(access(u, storageId), expressSn);
        if (!is(p.status, "pickup")) throw new Fail(2003, "包裹不在库存中，不能自提");
        takeOut(p, u, "买家自提出库", "completed", p.courier, p.addressName, p.address);
        return extracted(p);
    }

    Object regretExtraction(User u, String storageId, String expressSn) {
        Parcel p = found(access(u, storageId), expressSn);
        if (p.undo == null) throw new Fail(2003, "该包裹没有可撤销的出库");
        String[] was = p.undo;
        p.courier = was[1];
        p.addressName = was[2];
        p.address = was[3];
        change(p, u, "撤销出库", was[0]);
        return null;
    }

    Object advanceDelivery(User u, String storageId, String expressSn, String expressUserId) {
        Station st = access(u, storageId);
        Courier c = courier(st, expressUserId);
        Parcel p = found(st, expressSn);
        if (!is(p.status, "reserved")) throw new Fail(2008, "该包裹未预约配送，请使用投递出库");
        takeOut(p, u, "预约出库，配送员：" + c.expressName, "delivered", c.expressUserId, p.addressName, p.address);
        return extracted(p);
    }

    Object expressDelivery(User u, String storageId, String expressSn, String expressUserId, String addressName, String address) {
        Station st = access(u, storageId);
        Courier c = courier(st, expressUserId);
        require(addressName, "addressName");
        require(address, "address");
        Parcel p = found(st, expressSn);
        if (is(p.status, "reserved")) throw new Fail(2009, "该包裹已预约配送，请使用预约出库");
        if (!is(p.status, "pickup")) throw new Fail(2003, "包裹不在库存中，不能投递");
        takeOut(p, u, "投递出库，配送员：" + c.expressName, "delivered", c.expressUserId, addressName, address);
        return extracted(p);
    }

    // ---- delivery and mall actions ----

    Object dispatchers(User u, String storageId) {
        Station st = access(u, storageId);
        List<Object> list = st.couriers.stream().map(c -> map("expressName", c.expressName, "expressUserId", c.expressUserId))
                .collect(Collectors.toList());
        return map("storageId", st.storageId, "expressUserList", list);
    }

    /** Assigns a courier to a reserved parcel (→ delivered) or mall order (→ distribution). */
    Object assign(User u, String expressUserId, String packageId, String mallCode) {
        if (!empty(packageId)) {
            Parcel p = parcelOf(u, packageId);
            Courier c = courier(station(p.storageId), expressUserId);
            if (!is(p.status, "reserved")) throw new Fail(2003, "包裹不是待指派状态");
            p.courier = c.expressUserId;
            change(p, u, "指派配送员：" + c.expressName, "delivered");
        } else {
            Mall m = mallOf(u, mallCode);
            Courier c = courier(station(m.storageId), expressUserId);
            if (!is(m.status, "reserved")) throw new Fail(2003, "订单不是待指派状态");
            m.courier = c.expressUserId;
            change(m, u, "指派揽件员：" + c.expressName, "distribution");
        }
        return null;
    }

    /** Re-assigns an overtime reserved item to a courier and another of today's slots. */
    Object reassign(User u, String storageId, String packageId, String mallCode, String storageTimeId, String expressUserId) {
        Station st = access(u, storageId);
        Courier c = courier(st, expressUserId);
        boolean isMall = empty(packageId);
        Slot slot = first(slots, s -> s.storageTimeId.equals(storageTimeId) && s.storageId.equals(st.storageId)
                && s.kind.equals(isMall ? "mall" : "deliver"));
        if (slot == null) throw new Fail(2002, "时间段不存在");
        if (!isMall) {
            Parcel p = parcelOf(u, packageId);
            if (!is(p.status, "reserved")) throw new Fail(2003, "包裹不是待指派状态");
            p.slot = slot.storageTimeId;
            p.courier = c.expressUserId;
            p.overtimeAssigned = true;
            change(p, u, "超时重新指派：" + c.expressName + " " + label(slot), "delivered");
        } else {
            Mall m = mallOf(u, mallCode);
            if (!is(m.status, "reserved")) throw new Fail(2003, "订单不是待指派状态");
            m.slot = slot.storageTimeId;
            m.courier = c.expressUserId;
            m.overtimeAssigned = true;
            change(m, u, "超时重新指派：" + c.expressName + " " + label(slot), "distribution");
        }
        return null;
    }

    /** Always refused: 2013 when the reserved item's slot has passed, else 2012. */
    Object timedOut(User u, String packageId, String mallCode) {
        String status, slot;
        if (!empty(packageId)) {
            Parcel p = parcelOf(u, packageId);
            status = p.status;
            slot = p.slot;
        } else {
            Mall m = mallOf(u, mallCode);
            status = m.status;
            slot = m.slot;
        }
        if (is(status, "reserved") && late(slot)) throw new Fail(2013, "已超时");
        throw new Fail(2012, "未超时");
    }

    Object reject(User u, String packageId) {
        Parcel p = parcelOf(u, packageId);
        if (!is(p.status, "delivered")) throw new Fail(2003, "包裹不在派送中");
        change(p, u, "货主拒收", "rejected");
        return null;
    }

    Object mark(User u, String packageId, String mallCode, boolean on) {
        if (!empty(packageId)) parcelOf(u, packageId).symbol = on ? "symbol" : "";
        else mallOf(u, mallCode).symbol = on ? "symbol" : "";
        return null;
    }

    Object signMall(User u, String mallCode) {
        Mall m = mallOf(u, mallCode);
        if (!is(m.status, "distribution")) throw new Fail(2003, "订单不在揽件中");
        m.pickedAt = LocalDateTime.now();
        change(m, u, "已揽件", "picked");
        return null;
    }

    Object sendMall(User u, String mallCode, String expressSn, String expressName) {
        Mall m = mallOf(u, mallCode);
        require(expressSn, "expressSn");
        require(expressName, "expressName");
        if (!is(m.status, "picked")) throw new Fail(2003, "订单不是待寄出状态");
        m.expressSn = expressSn;
        m.expressName = expressName;
        change(m, u, "已寄出：" + expressName + " " + expressSn, "sent");
        return null;
    }

    /** The mall order's detail and log (the app's PackInfo maps these keys onto its fields). */
    Object mallDetails(User u, String mallCode) {
        Mall m = mallOf(u, mallCode);
        return map("storageId", m.storageId, "mallStatus", m.status, "pickupTime", m.pickedAt == null ? "" : m.pickedAt.format(TIME),
                "senderName", m.senderName, "senderMobile", m.senderMobile, "senderAddress", senderAddress(m),
                "senderRegion", nz(m.senderCity) + " " + nz(m.senderArea), "recipientName", m.recipientName, "recipientMobile", m.recipientMobile,
                "recipientAddress", nz(m.recipientCity) + nz(m.recipientDetailedAddress), "symbol", m.symbol, "goods", m.goods,
                "weight", m.weight, "mallLogList", m.logs);
    }

    Object mallList(User u, String storageId, String status, int page, int limit) {
        Station st = access(u, storageId);
        List<Mall> list = filter(malls, m -> m.storageId.equals(st.storageId) && sees(u, m.courier) && (empty(status) || status.equals(m.status)));
        return page(list, page, limit).stream().map(m -> map("mallCode", m.mallCode, "mallStatus", m.status,
                "recipientAddress", nz(m.recipientCity) + nz(m.recipientDetailedAddress), "recipientDetailedAddress", m.recipientDetailedAddress,
                "recipientMobile", m.recipientMobile, "recipientName", m.recipientName, "senderAddress", senderAddress(m),
                "senderArea", m.senderArea, "senderDetailedAddress", m.senderDetailedAddress, "senderMobile", m.senderMobile,
                "senderName", m.senderName, "symbol", m.symbol)).collect(Collectors.toList());
    }

    /** Collected mall orders of the station waiting to be sent. */
    Object waitSend(User u, String storageId) {
        Station st = access(u, storageId);
        return filter(malls, m -> m.storageId.equals(st.storageId) && is(m.status, "picked")).stream()
                .map(m -> map("mallCode", m.mallCode, "mallStatus", m.status, "recipientCity", m.recipientCity,
                        "recipientDetailedAddress", m.recipientDetailedAddress, "senderAddress", senderAddress(m),
                        "senderCity", m.senderCity, "senderDetailedAddress", m.senderDetailedAddress, "symbol", m.symbol))
                .collect(Collectors.toList());
    }

    // ---- time slots ----

    /** Today's slots of a kind; pending = the upcoming ones counting the caller's pending items. */
    Object slots(User u, String storageId, String kind, boolean pending) {
        Station st = access(u, storageId);
        LocalDateTime now = LocalDateTime.now();
        return filter(slots, s -> s.storageId.equals(st.storageId) && s.kind.equals(kind) && (!pending || s.end.isAfter(now))).stream()
                .sorted(Comparator.comparing((Slot s) -> s.start))
                .map(s -> map("storageTimeId", s.storageTimeId, "dateTime", label(s), "number", "mall".equals(kind)
                        ? count(malls, m -> s.storageTimeId.equals(m.slot) && listed(u, m.status, m.courier, pending))
                        : count(parcels, p -> s.storageTimeId.equals(p.slot) && listed(u, p.status, p.courier, pending))))
                .collect(Collectors.toList());
    }

    Object slotParcels(User u, String storageId, String storageTimeId, boolean pending) {
        access(u, storageId);
        return filter(parcels, p -> p.storageId.equals(storageId) && Objects.equals(storageTimeId, p.slot) && listed(u, p.status, p.courier, pending))
                .stream().map(p -> map("address", p.address, "packageExpressSn", p.expressSn, "packageId", p.packageId,
                        "packageMobile", empty(p.addressPhone) ? p.mobile : p.addressPhone, "packageStatus", p.status, "symbol", p.symbol))
                .collect(Collectors.toList());
    }

    Object slotMalls(User u, String storageId, String storageTimeId, boolean pending) {
        access(u, storageId);
        return filter(malls, m -> m.storageId.equals(storageId) && Objects.equals(storageTimeId, m.slot) && listed(u, m.status, m.courier, pending))
                .stream().map(m -> map("mallCode", m.mallCode, "mallStatus", m.status, "senderAddress", senderAddress(m),
                        "senderMobile", m.senderMobile, "symbol", m.symbol))
                .collect(Collectors.toList());
    }

    // ---- overtime, auto-sign, reference data ----

    Object overtimeParcels(User u, String storageId, List<String> areas) {
        Station st = access(u, storageId);
        return filter(parcels, p -> p.storageId.equals(st.storageId) && overtime(u, p.status, p.slot, p.courier, false)
                && (areas.isEmpty() || areas.contains(p.area))).stream()
                .map(p -> map("address", p.address, "packageExpressSn", p.expressSn, "packageId", p.packageId,
                        "packageMobile", p.mobile, "packageStatus", p.status, "senderMobile", empty(p.addressPhone) ? p.mobile : p.addressPhone,
                        "symbol", p.symbol))
                .collect(Collectors.toList());
    }

    Object overtimeMalls(User u, String storageId, List<String> areas) {
        Station st = access(u, storageId);
        return filter(malls, m -> m.storageId.equals(st.storageId) && overtime(u, m.status, m.slot, m.courier, true)
                && (areas.isEmpty() || areas.contains(m.senderArea))).stream()
                .map(m -> map("mallCode", m.mallCode, "mallStatus", m.status, "senderAddress", senderAddress(m),
                        "senderMobile", m.senderMobile, "symbol", m.symbol))
                .collect(Collectors.toList());
    }

    /** Reserved parcels the system signed for; without a station, those of all the caller's stations. */
    Object autoSigned(User u, String storageId) {
        List<String> ids = empty(storageId) ? u.stations : List.of(access(u, storageId).storageId);
        return filter(parcels, p -> ids.contains(p.storageId) && p.autoSigned).stream().map(this::manageMap).collect(Collectors.toList());
    }

    Object areas(User u, String storageId) {
        return access(u, storageId).areas;
    }

    Object companies(String name) {
        return filter(companies, c -> empty(name) || c.name.contains(name)).stream()
                .map(c -> map("name", c.name, "code", c.code)).collect(Collectors.toList());
    }

    /** 3 when the version is not older than the latest release, 1 when older than its minVersionVo, else 2. */
    Object version(String version, String baseUrl) {
        Version latest = first(versions, v -> v.latest);
        if (latest == null || empty(version)) return null;
        int status = compare(version, latest.version) >= 0 ? 3 : compare(version, nz(latest.minVersionVo)) < 0 ? 1 : 2;
        return map("apkSize", latest.apkSize, "apkUrl", baseUrl + "app_version/apk/" + latest.version + ".apk",
                "minVersionVo", latest.minVersionVo, "updateDescription", latest.updateDescription, "updateType", latest.updateType,
                "uploadTime", System.currentTimeMillis() - latest.uploadDays * 86_400_000L, "version", latest.version,
                "versionBoard", latest.versionBoard, "versionStatus", status);
    }

    // ---- helpers ----

    private Station access(User u, String storageId) {
        require(storageId, "storageId");
        if (!u.stations.contains(storageId)) throw new Fail(2004, "没有该驿站的权限");
        return station(storageId);
    }

    private static void manager(User u) {
        if (!u.upSorter) throw new Fail(2004, "无权限");
    }

    private Shelf shelfOf(User u, String shelfCode) {
        Shelf s = shelf(require(shelfCode, "storageShelfCode"));
        if (s == null) throw new Fail(2002, "货架不存在");
        access(u, s.storageId);
        return s;
    }

    private Parcel parcelOf(User u, String packageId) {
        Parcel p = parcel(require(packageId, "packageId"));
        if (p == null) throw new Fail(2002, "包裹不存在");
        access(u, p.storageId);
        return p;
    }

    private Mall mallOf(User u, String mallCode) {
        Mall m = mall(require(mallCode, "mallCode"));
        if (m == null) throw new Fail(2002, "订单不存在");
        access(u, m.storageId);
        return m;
    }

    private Parcel find(Station st, String expressSn) {
        return first(parcels, p -> p.storageId.equals(st.storageId) && p.expressSn.equals(expressSn));
    }

    private Parcel found(Station st, String expressSn) {
        Parcel p = find(st, require(expressSn, "expressSn"));
        if (p == null) throw new Fail(2002, "驿站未收入此包裹");
        return p;
    }

    private static Courier courier(Station st, String expressUserId) {
        Courier c = first(st.couriers, x -> x.expressUserId.equals(expressUserId));
        if (c == null) throw new Fail(2002, "配送员不存在");
        return c;
    }

    private Shelf shelfNamed(Station st, String name) {
        return first(shelves, s -> s.storageId.equals(st.storageId) && s.shelfName.equals(name));
    }

    private void newShelf(Station st, String name, int layers) {
        Shelf s = new Shelf();
        s.shelfCode = "SH" + (++nextShelf);
        s.storageId = st.storageId;
        s.shelfName = name;
        s.shelfNumber = layers;
        s.shelfStatus = "open";
        shelves.add(s);
    }

    private Map<String, Object> shelfMap(Shelf s) {
        return map("shelfCode", s.shelfCode, "shelfName", s.shelfName, "shelfNumber", s.shelfNumber, "shelfStatus", s.shelfStatus);
    }

    private Map<String, Object> manageMap(Parcel p) {
        return map("address", p.address, "addressName", p.addressName, "addressPhone", p.addressPhone, "packageExpressSn", p.expressSn,
                "packageId", p.packageId, "packageMobile", p.mobile,
                "packageStatus", p.status, "symbol", p.symbol);
    }

    private Object extracted(Parcel p) {
        boolean others = first(parcels, o -> o != p && o.storageId.equals(p.storageId) && o.mobile.equals(p.mobile) && is(o.status, "pickup")) != null;
        return map("expressSn", p.expressSn, "hasExpress", others, "packageId", p.packageId, "packageMobile", p.mobile);
    }

    /** A take-out or out-delivery, remembered so that regretExtraction can undo it. */
    private void takeOut(Parcel p, User u, String action, String status, String courier, String addressName, String address) {
        String[] was = {p.status, p.courier, p.addressName, p.address};
        p.courier = courier;
        p.addressName = addressName;
        p.address = address;
        change(p, u, action, status);
        p.undo = was;
    }

    private void change(Parcel p, User u, String action, String status) {
        p.undo = null;
        p.status = status;
        log(p.logs, p.packageId, action, LocalDateTime.now(), status).put("addId", u.userId);
    }

    private void change(Mall m, User u, String action, String status) {
        m.status = status;
        log(m.logs, null, action, LocalDateTime.now(), status).put("addId", u.userId);
    }

    private Map<String, Object> log(List<Map<String, Object>> logs, String packageId, String action, LocalDateTime at, String type) {
        Map<String, Object> e = map("action", action, "addTime", at.format(TIME), "addType", "express", "id", ++nextLog,
                "packageId", packageId, "result", at.format(TIME), "type", type);
        logs.add(0, e);
        return e;
    }

    private boolean sees(User u, String courier) {
        return u.upSorter || u.expressUserId != null && u.expressUserId.equals(courier);
    }

    /** pending lists: a manager's unassigned reserved items, a courier's own items; else all the caller sees. */
    private boolean listed(User u, String status, String courier, boolean pending) {
        return pending && u.upSorter ? is(status, "reserved") : sees(u, courier);
    }

    private boolean overtime(User u, String status, String slot, String courier, boolean isMall) {
        if (!late(slot)) return false;
        return u.upSorter ? is(status, "reserved") : sees(u, courier) && is(status, isMall ? "distribution" : "delivered");
    }

    private boolean late(String slotId) {
        Slot s = slotId == null ? null : slot(slotId);
        return s != null && s.end.isBefore(LocalDateTime.now());
    }

    private static boolean inStock(Parcel p) {
        return is(p.status, "pickup", "reserved");
    }

    private static String senderAddress(Mall m) {
        return nz(m.senderArea) + nz(m.senderDetailedAddress);
    }

    private static String label(Slot s) {
        return s.start.format(HM) + "-" + s.end.format(HM);
    }

    private static String statusText(String status) {
        switch (status) {
            case "reserved": return "已预约";
            case "delivered": return "派送中";
            case "completed": return "已签收";
            case "rejected": return "已拒收";
            case "distribution": return "揽件中";
            case "picked": return "已揽件";
            case "sent": return "已寄出";
            case "cancel": return "已取消";
            default: return status;
        }
    }

    private static <T> List<T> page(List<T> list, int page, int limit) {
        int size = limit > 0 ? limit : 10, from = (Math.max(page, 1) - 1) * size;
        return from >= list.size() ? new ArrayList<>() : list.subList(from, Math.min(list.size(), from + size));
    }

    private static String percent(int part, int total) {
        return (total == 0 ? 0 : part * 100 / total) + "%";
    }

    private static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? num(x[i]) : 0, i < y.length ? num(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String require(String value, String name) {
        if (empty(value)) throw new Fail(2001, name + "不能为空");
        return value;
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static boolean is(String status, String... any) {
        for (String a : any) if (a.equals(status)) return true;
        return false;
    }

    private static <T> T first(List<T> list, Predicate<T> test) {
        for (T t : list) if (test.test(t)) return t;
        return null;
    }

    private static <T> List<T> filter(List<T> list, Predicate<T> test) {
        return list.stream().filter(test).collect(Collectors.toList());
    }

    private static <T> int count(List<T> list, Predicate<T> test) {
        return (int) list.stream().filter(test).count();
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
