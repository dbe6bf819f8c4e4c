/*
 * Loads TCP message templates from XML files and serves them by entity id and message id. `init`
 * locates `TcpMeta.xml` and three DTD files in a configuration directory, then `loadTcpMeta` reads
 * every Entity. For each one it collects the header and trailer label paths and the message
 * id-to-path pairs into `currentMessages`. It then parses each message file into a
 * `TextMessageTemplate`, adds the two `LabelMessageTemplate`s, registers the map in `allMessages`
 * and merges the label fields into each text template. All state is static and shared: the
 * per-entity fields are overwritten for each entity, so these steps must run in that fixed order.
 */
package com.melvavio.net.message;

import com.melvavio.common.Constants;
import com.melvavio.exception.MelvavioException;
import com.melvavio.net.message.bean.LabelMessageTemplate;
import com.melvavio.net.message.bean.MessageField;
import com.melvavio.net.message.bean.TextMessageTemplate;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class TCPMessageUtil {

    public final static String TCPMETA_PATH = "TCPMetaPath";

    /**
     * Each DTD is looked up in the configuration directory first. If that file is absent, a
     * classpath resource of the same name is used instead.
     */
    private final static String TCPMETA_DTD_NAME = "TcpMeta_1_1.dtd";
    private final static String TCPMESSAGE_DTD_NAME = "TcpMessage_1_1.dtd";
    private final static String TCPLABEL_DTD_NAME = "TcpLabel_1_1.dtd";

    private final static String TCPMETA_FILE_NAME = "TcpMeta.xml";

    /**
     * Holds the map for the entity being loaded. Values start as path strings and are replaced by
     * parsed templates.
     */
    private static HashMap currentMessages = new HashMap();

    /**
     * Maps an entity id to that entity's message map, and is read by `getMessage`.
     */
    private static HashMap allMessages = new HashMap();

    private static String configDir;

    private static File tcpMetaFile;

    private static File metaDtdFile;

    private static File messageDtdFile;

    private static File labelDtdFile;

    /**
     * Set for each entity in turn, then read by `loadLabelFiles` for that same entity.
     */
    private static String titaLabelPath;

    private static String totaLabelPath;

    private static String entityId;

    /**
     * With `configDir` equal to `/cfg`, the meta file is `/cfg/TcpMeta.xml`. `allMessages` is
     * never cleared, so calling this again keeps earlier entities and replaces only those ids that
     * reappear.
     */
    public static void init(String configDir) throws MelvavioException {
        TCPMessageUtil.configDir = configDir;
        tcpMetaFile = new File(configDir + File.separator + TCPMETA_FILE_NAME);
        initDtdFiles();
        loadTcpMeta();
    }

    private static void initDtdFiles() throws MelvavioException {
        metaDtdFile = new File(configDir + File.separator + TCPMETA_DTD_NAME);
        messageDtdFile = new File(configDir + File.separator +
                                  TCPMESSAGE_DTD_NAME);
        labelDtdFile = new File(configDir + File.separator + TCPLABEL_DTD_NAME);
    }

    /**
     * Any parse or read failure of the meta file becomes a `MelvavioException` carrying its
     * absolute path.
     */
    private static void loadTcpMeta() throws MelvavioException {
        SAXBuilder saxBuilder = new SAXBuilder();
        Document document = null;
        try {
            saxBuilder.setEntityResolver(
                new EntityResolver() {
                    // The resolver ignores both the public and the system id, so every external
                    // entity in the document resolves to the meta DTD.
                    public InputSource resolveEntity(String publicID,
                        String systemID) throws SAXException, IOException {
                        InputStream is = null;
                        // A relative resource name is resolved against this class's package on the
                        // classpath.
                        if (!metaDtdFile.exists()) {
                            is = TCPMessageUtil.class.getResourceAsStream(
                                TCPMETA_DTD_NAME);
                        }
                        else {
                            is = new FileInputStream(metaDtdFile);
                        }
                        return new InputSource(is);
                    }
                });
            document = saxBuilder.build(tcpMetaFile);
        }
        catch (JDOMException ex) {
            throw new MelvavioException("文件解析错误: " +
                                       tcpMetaFile.getAbsolutePath() +
                                       ex.getMessage());
        }
        catch (IOException ex) {
            throw new MelvavioException("文件解析错误: " +
                                       tcpMetaFile.getAbsolutePath() +
                                       ex.getMessage());
        }

        Element root = document.getRootElement(); //根节点TcpMeta
        List entityList = root.getChildren("Entity");
        for (int i = 0; i < entityList.size(); i++) {
            Element entity = (Element) entityList.get(i);
            entityId = entity.getAttributeValue("id"); //取出实体符号
            // A new map per entity keeps one entity's messages out of the next one's.
            currentMessages = new HashMap(); //当前
            List titaLabelList = entity.getChildren("TitaLabel");
            // Each Entity must contain exactly one `TitaLabel`, one `TotaLabel` and one `Messages`
            // element. Entities registered before a failing one stay in `allMessages`.
            if (titaLabelList.size() != 1) {
                throw new MelvavioException("文件内容错误：缺少或过多TitaLabel项");
            }
            Element titaLabel = (Element) titaLabelList.get(0);
            // Label and message paths are taken relative to `Constants.rootPath`, not to the
            // configuration directory.
            titaLabelPath = Constants.rootPath + File.separator +
                titaLabel.getAttributeValue("path");

            List totaLabelList = entity.getChildren("TotaLabel");
            if (totaLabelList.size() != 1) {
                throw new MelvavioException("文件内容错误：缺少或过多TotaLabel项");
            }
            Element totaLabel = (Element) totaLabelList.get(0);
            totaLabelPath = Constants.rootPath + File.separator +
                totaLabel.getAttributeValue("path");

            List messageListGrp = entity.getChildren("Messages");
            if (messageListGrp.size() != 1) {
                throw new MelvavioException("文件内容错误：缺少或过多Messages项");
            }
            Element messageList = (Element) messageListGrp.get(0);
            List messageElementList = messageList.getChildren("message");
            for (int j = 0; j < messageElementList.size(); j++) {
                Element message = (Element) messageElementList.get(j);
                // Stores the path string for now. `loadMessages` replaces it with the parsed
                // template under the same id.
                putCurrentMessage(message.getAttributeValue("id"),
                                  message.getAttributeValue("path"));
            }
            // `loadMessages` must run before `loadLabelFiles`. Otherwise it would also iterate the
            // TITALABEL and TOTALABEL entries and read their templates as file paths.
            // `applyLabels` must come after `registerEntity`, since it reads the map back through
            // `allMessages`.
            loadMessages(entityId); //加载消息模板
            loadLabelFiles(entityId); //加载系统头尾模块
            registerEntity(entityId, currentMessages); //注册实体
            applyLabels(entityId); //应用系统头尾标签
        }
    }

    /**
     * Parses every message file named in `currentMessages` against the message DTD and builds a
     * text template from each root element.
     */
    private static void loadMessages(String entityId) throws MelvavioException {
        Iterator iterator = messageKeys();
        SAXBuilder saxBuilder = new SAXBuilder();
        saxBuilder.setEntityResolver(
            new EntityResolver() {
                public InputSource resolveEntity(String publicID,
                    String systemID) throws SAXException, IOException {
                    InputStream is = null;
                    if (!messageDtdFile.exists()) {
                        is = TCPMessageUtil.class.getResourceAsStream(
                            TCPMESSAGE_DTD_NAME);
                    }
                    else {
                        is = new FileInputStream(messageDtdFile);
                    }
                    return new InputSource(is);
                }
            });
        Document document = null;
        // Putting a value under a key that already exists does not structurally change the
        // `HashMap`. The loop can therefore replace values while iterating the key set.
        while (iterator.hasNext()) {
            String messageId = (String) iterator.next();
            String messagePath = Constants.rootPath + File.separator +
                (String) currentMessage(messageId);
            try {
                document = saxBuilder.build(new File(messagePath));
            }
            catch (JDOMException ex1) {
                ex1.printStackTrace();
                throw new MelvavioException("文件解析错误: " + messagePath +
                                           ex1.getMessage());
            }
            catch (IOException ex) {
                throw new MelvavioException("文件解析错误: " +
                                           tcpMetaFile.getAbsolutePath() +
                                           ex.getMessage());
            }

            //解析单条报文模板,生成文本报文模板
            Element root = document.getRootElement();
            TextMessageTemplate tmpTemplate = buildTextTemplate(entityId, root);
            // From here on, this key maps to a `TextMessageTemplate` instead of a path string.
            putCurrentMessage(messageId, tmpTemplate);
        }
    }

    /**
     * Parses the header and trailer label files with the label DTD and builds a
     * `LabelMessageTemplate` from each.
     */
    private static void loadLabelFiles(String entityId) throws
        MelvavioException {
        //解析系统头模板
        SAXBuilder saxBuilder = new SAXBuilder();
        saxBuilder.setEntityResolver(
            new EntityResolver() {
                public InputSource resolveEntity(String publicID,
                    String systemID) throws SAXException, IOException {
                    InputStream is = null;
                    if (!labelDtdFile.exists()) {
                        is = TCPMessageUtil.class.getResourceAsStream(
                            TCPLABEL_DTD_NAME);
                    }
                    else {
                        is = new FileInputStream(labelDtdFile);
                    }
                    return new InputSource(is);
                }
            });
        Document document = null;
        try {
            document = saxBuilder.build(new File(titaLabelPath));
        }
        catch (JDOMException ex) {
            throw new MelvavioException("文件解析错误: " + titaLabelPath +
                                       ex.getMessage());
        }
        catch (IOException ex) {
            throw new MelvavioException("文件解析错误: " +
                                       tcpMetaFile.getAbsolutePath() +
                                       ex.getMessage());
        }
        // 生成系统头报文的模板
        Element root = document.getRootElement();
        LabelMessageTemplate tmpTemplate = buildLabelTemplate(entityId, root);
        // TITALABEL and TOTALABEL are reserved keys. A message declared with either id is
        // overwritten here and later skipped by `applyLabels`.
        putCurrentMessage("TITALABEL", tmpTemplate);

        //解析系统尾模板
        try {
            document = saxBuilder.build(new File(totaLabelPath));
        }
        catch (JDOMException ex) {
            throw new MelvavioException("文件解析错误: " + totaLabelPath +
                                       ex.getMessage());
        }
        catch (IOException ex) {
            throw new MelvavioException("文件解析错误: " +
                                       tcpMetaFile.getAbsolutePath() +
                                       ex.getMessage());
        }
        //生成系统尾报文的模板
        root = document.getRootElement();
        tmpTemplate = buildLabelTemplate(entityId, root);
        putCurrentMessage("TOTALABEL", tmpTemplate);

    }

    private static void putCurrentMessage(Object key, Object value) {
        currentMessages.put(key, value);
    }

    private static Object currentMessage(Object key) {
        return currentMessages.get(key);
    }

    private static Iterator messageKeys() {
        return currentMessages.keySet().iterator();
    }

    /**
     * A repeated entity id replaces the earlier map.
     */
    private static void registerEntity(Object key, Object value) {
        allMessages.put(key, value);
    }

    /**
     * 根据实体标识以及报文标识返回消息模板
     * @param entityId String
     * @param messageId String
     * @return TextMessageTemplate/LabelMessageTemplate
     */
    public static Object getMessage(String entityId, String messageId) {
        // Returns null both for an unknown entity and for an unknown message. The caller must cast
        // the result to the text or label template type.
        HashMap tmpMap = (HashMap) allMessages.get(entityId);
        if (tmpMap == null) {
            return null;
        }
        if (tmpMap.containsKey(messageId)) {
            return tmpMap.get(messageId);
        }
        return null;
    }

    /**
     * Every child element of the root becomes a field, whatever its tag name, keyed by the field's
     * id attribute.
     */
    private static LabelMessageTemplate buildLabelTemplate(String entityId,
        Element root) throws MelvavioException {
        LabelMessageTemplate template = new LabelMessageTemplate();
        template.setEntityId(entityId);
        List fieldList = root.getChildren();
        MessageField field = null;
        for (int i = 0; i < fieldList.size(); i++) {
            Element fieldNode = (Element) fieldList.get(i);
            field = new MessageField(fieldNode);
            template.putFieldMap( field.getAttribute("id"), field);
        }
        return template;
    }

    /**
     * Under the root there may be zero or one `Tita` and zero or one `Tota`. Each of these may
     * hold zero or one `Label` and zero or one `Text`, whose `Field` children fill the matching
     * map by id. More than one of any of these throws. When one is absent, its map is simply left
     * unfilled.
     */
    private static TextMessageTemplate buildTextTemplate(String entityId,
        Element root) throws MelvavioException {
        MessageField mesField = null;
        TextMessageTemplate textTemplate = new TextMessageTemplate();

        //报文名称
        textTemplate.setBus_nm(root.getAttributeValue("desc"));

        List titaNodeList = root.getChildren("Tita");
        if (titaNodeList.size() > 1) {
            throw new MelvavioException("文件内容错误：过多Tita项");
        }
        if (titaNodeList.size() == 1) {
            Element titaNode = (Element) titaNodeList.get(0); //继续解析
            // The variable is reused to hold the `Label` children and then the fields, while
            // `titaNode` keeps the `Tita` element for the `Text` lookup below.
            titaNodeList = titaNode.getChildren(
                "Label");
            if (titaNodeList.size() > 1) {
                throw new MelvavioException("文件内容错误：过多Tita的Label项");
            }
            if (titaNodeList.size() == 1) {
                titaNodeList = ( (Element) titaNodeList.get(0)).getChildren(
                    "Field");
                if (titaNodeList != null && titaNodeList.size() != 0) {
                    for (int i = 0; i < titaNodeList.size(); i++) {
                        mesField = new MessageField( (Element) titaNodeList.
                            get(i));
                        textTemplate.putTitaLabelMap( mesField.
                            getAttribute("id"), mesField);
                    }
                }
            }
            List titaNodeList_text = titaNode.getChildren("Text");
            if (titaNodeList_text.size() > 1) {
                throw new MelvavioException("文件内容错误：过多Tita的Text项");
            }
            if (titaNodeList_text.size() == 1) {
                titaNodeList = ( (Element) titaNodeList_text.get(0)).
                    getChildren("Field");
                if (titaNodeList != null && titaNodeList.size() != 0) {
                    for (int i = 0; i < titaNodeList.size(); i++) {
                        mesField = new MessageField( (Element) titaNodeList.get(i));
                        textTemplate.putTitaTextMap( mesField.
                            getAttribute("id"), mesField);
                    }
                }
            }
        }

        // Same rules as the `Tita` section, applied to the `Tota` element and its own two maps.
        List totaNodeList = root.getChildren("Tota");
        if (totaNodeList.size() > 1) {
            throw new MelvavioException("文件内容错误：过多Tota项");
        }
        if (totaNodeList.size() == 1) {
            Element totaNode = (Element) totaNodeList.get(0); //继续解析
            List totaNodeList_label = totaNode.getChildren("Label");
            if (totaNodeList_label.size() > 1) {
                throw new MelvavioException("文件内容错误：过多Tota的Label项");
            }
            if (totaNodeList_label.size() == 1) {
                totaNodeList = ( (Element) totaNodeList_label.get(0)).
                    getChildren("Field");
                if (totaNodeList != null && totaNodeList.size() != 0) {
                    for (int i = 0; i < totaNodeList.size(); i++) {
                        mesField = new MessageField( (Element) totaNodeList.get(i));
                        textTemplate.putTotaLabelMap( mesField.
                            getAttribute("id"), mesField);
                    }
                }
            }
            List totaNodeList_text = totaNode.getChildren("Text");
            if (totaNodeList_text.size() > 1) {
                throw new MelvavioException("文件内容错误：过多Tita的Label项");
            }
            if (totaNodeList_text.size() == 1) {
                totaNodeList = ( (Element) totaNodeList_text.get(0)).
                    getChildren("Field");
                if (totaNodeList != null && totaNodeList.size() != 0) {
                    for (int i = 0; i < totaNodeList.size(); i++) {
                        mesField = new MessageField( (Element) totaNodeList.get(i));
                        textTemplate.putTotaTextMap( mesField.getAttribute("id"),
                                                    mesField);
                    }
                }
            }
        }
        return textTemplate;
    }

    /**
     * For each text template, rebuilds the header and trailer label maps in the order of the
     * system label's keys. A field defined by the message template replaces the system field of
     * the same id. For example, with system header fields A, B and C and a message Label defining
     * B and D, the result is A and C from the system and B from the message. D is dropped because
     * only system keys are visited.
     */
    private static void applyLabels(String entityId) {
        LabelMessageTemplate titaTemplate = (LabelMessageTemplate) getMessage(
            entityId, "TITALABEL"); //抽出系统头模板
        LabelMessageTemplate totaTemplate = (LabelMessageTemplate) getMessage(
            entityId, "TOTALABEL"); //抽出系统尾模板

        HashMap hashMap = (HashMap) allMessages.get(entityId); //取出报文模板
        TextMessageTemplate template = null;
        String name = null;

        Iterator it_tita = null;
        Iterator it_tota = null;
        LinkedHashMap tita_field = null;
        LinkedHashMap tota_field = null;

        // Iterates the entity's registered map, which is the same object as `currentMessages`, so
        // the templates are updated in place.
        Set keySet = hashMap.keySet();
        for (Iterator i = keySet.iterator(); i.hasNext(); ) {
            name = (String) i.next();
            if (name.equals("TITALABEL") || name.equals("TOTALABEL")) { //不处理头尾模板
                continue;
            }
            template = (TextMessageTemplate) hashMap.get(name); //提取报文模板
            it_tita = titaTemplate.getFieldKeys(); //系统头
            it_tota = totaTemplate.getFieldKeys(); //系统尾
            // New maps for every template, so no two templates share a label map.
            tita_field = new LinkedHashMap();
            tota_field = new LinkedHashMap();
            while (it_tita.hasNext()) { //系统头字段,报文模板中已定义的优先
                String tmp = (String) it_tita.next(); //KEY
                if (!template.containTitaLabelKey(tmp)) {
                    tita_field.put(tmp, titaTemplate.getField(tmp));
                }
                else {
                    tita_field.put(tmp, template.getTitaLabelFieldValue(tmp));
                }
            }
            while (it_tota.hasNext()) { //系统尾字段,报文模板中已定义的优先
                String tmp = (String) it_tota.next(); //KEY
                if (!template.containTotaLabelKey(tmp)) {
                    tota_field.put(tmp, totaTemplate.getField(tmp));
                }
                else {
                    tota_field.put(tmp, template.getTotaLabelFieldValue(tmp));
                }
            }
            // The merged maps replace the template's own label maps entirely.
            template.setTitaLabelMap(tita_field);
            template.setTotaLabelMap(tota_field);
        }
    }
}
