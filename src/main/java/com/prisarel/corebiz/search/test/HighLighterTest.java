/*
 * Builds a one-document in-memory Lucene index with the CJK analyzer, parses a query against the
 * same field, and prints each hit's stored text with the matched terms wrapped in red bold HTML
 * tags. The writer must be closed before the searcher opens the directory. The same analyzer is
 * used for indexing, query parsing and the highlighter's token stream so that the terms line up.
 */
package com.prisarel.corebiz.search.test;

import java.io.StringReader;

import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.analysis.TokenStream;
import org.apache.lucene.analysis.cjk.CJKAnalyzer;
import org.apache.lucene.document.Document;
import org.apache.lucene.document.Field;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.queryParser.QueryParser;
import org.apache.lucene.search.Hits;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.search.Query;
import org.apache.lucene.search.highlight.Highlighter;
import org.apache.lucene.search.highlight.QueryScorer;
import org.apache.lucene.search.highlight.SimpleFragmenter;
import org.apache.lucene.search.highlight.SimpleHTMLFormatter;
import org.apache.lucene.store.Directory;
import org.apache.lucene.store.RAMDirectory;

public class HighLighterTest {

    public static void main(String[] args) {
        // 要高亮的字段名字
        String fieldName = "text";
        // 检索内容
        String text = "<p id=\"d2\" num=\"003\">半喂入联合收割机，有割台输送链、中间输送链、脱粒夹持输送链等多段输送链装置来实现禾秆输送流程，由此其割台、中间\n<br/>\n<!-- SIPO <DP n=\"1\"> -->输送装置、脱粒部件分别布置在专用底盘的前、中、后部位，以致机构复杂、松散、使用成本高。即便像广东佛山型半喂入联合收割机力图将割、送、脱三大工作部件挂在拖拉机以降低造价，但也因装拆不便而影响拖拉机的充分使用。\n<br/>\n";
        // 创建一个Analyzer
        Analyzer analyzer = new CJKAnalyzer();
        // 创建存储介质
        Directory directory = new RAMDirectory();
        // 创建一个Indexwriter
        IndexWriter iwriter;
        try {
            // The true argument creates a new index, replacing anything already in the directory.
            iwriter = new IndexWriter(directory, analyzer, true);
            iwriter.setMaxFieldLength(25000);
            Document doc = new Document();
            // The field is stored so hits.doc can return the original text for highlighting, and
            // term vectors with positions and offsets are kept with it.
            doc.add(new Field(fieldName, text, Field.Store.YES,
                    Field.Index.TOKENIZED, Field.TermVector.WITH_POSITIONS_OFFSETS));
            iwriter.addDocument(doc);
            iwriter.close();
            // 创建一个IndexSearcher
            IndexSearcher isearcher = new IndexSearcher(directory);
            // 构建一个查询
            QueryParser queryParse = new QueryParser(fieldName, analyzer);
            Query query = queryParse.parse(" (收割机%) ");
            // 进行查询
            Hits hits = isearcher.search(query);
            
            // 迭代输出结果
            for (int i = 0; i < hits.length(); i++) {
                Document docTemp = hits.doc(i);
                String value = docTemp.get(fieldName);
                // 设定高亮显示的格式，也就是对高亮显示的词组加上前缀后缀
                SimpleHTMLFormatter sHtmlF = new SimpleHTMLFormatter(
                        "<b><font color='red'>", "</font></b>");
                // 生成高亮显示对象
                Highlighter highlighter = new Highlighter(sHtmlF,
                        new QueryScorer(query));
                // 设置每次返回的字符数
                highlighter.setTextFragmenter(new SimpleFragmenter(text.length()));
                if (value != null) {
                    // 拿到文本流
                    TokenStream tokenStream = analyzer.tokenStream(fieldName,
                            new StringReader(value));
                    // 拿到用<b><font color='red'></font></b>分割的值
                    String str = highlighter.getBestFragment(tokenStream, value);
                    System.out.print(str);
                }
            }
            isearcher.close();
            directory.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
